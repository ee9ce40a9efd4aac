/*
 * Drives MainActivity through its screen and checks both the messages shown and the phone's
 * override files after each action; root is present unless a test is marked NoRoot. Phone.write
 * before an action sets up a display state as if changed outside the app. Phone.read afterwards
 * shows what the app's commands wrote, with null meaning the file was removed. The helpers find
 * fields by label, scroll the lazy list to a text, type all three values and save a preset by
 * name.
 */
package com.ixderix.nexres

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.ixderix.nexres.data.Preset
import com.ixderix.nexres.data.PresetRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Access, reading, editing, applying, resetting and the presets, with their messages, on the
 * stand-in phone reached through root.
 */
@RunWith(RobolectricTestRunner::class)
class RootBackendTest : ScreenTest() {
    /**
     * Requiring a set-text action means a plain Text with the same words is never matched, only
     * the editable field whose label it is.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun scrollTo(text: String) = compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    private fun typeValues(width: String, height: String, density: String) {
        field("Width").performTextReplacement(width)
        field("Height").performTextReplacement(height)
        field("Density").performTextReplacement(density)
    }

    private fun savePreset(name: String) {
        scrollTo("Preset name")
        field("Preset name").performTextReplacement(name)
        compose.onNodeWithText("Save").performClick()
    }

    @Test
    fun rootGivesRootAccess() {
        compose.onNodeWithText("Root access").assertIsDisplayed()
        compose.onNodeWithText("Commands run with root.").assertIsDisplayed()
    }

    @Test
    @NoRoot
    fun noRootGivesNoAccessWithItsButton() {
        compose.onNodeWithText("No access").assertIsDisplayed()
        compose.onNodeWithText("Install Shizuku or get root access to change the display.").assertIsDisplayed()
        compose.onNodeWithText("Get Shizuku").assertIsDisplayed()
        compose.onNodeWithText("Display info unavailable").assertIsDisplayed()
    }

    /**
     * The overrides are written before Refresh, so what is shown comes from a new read, not from
     * the one done at launch.
     */
    @Test
    fun readShowsThePhoneAndFillsTheEditor() {
        Phone.write("override_size", "900x2000")
        Phone.write("override_density", "380")
        compose.onNodeWithContentDescription("Refresh").performClick()
        shows("900 × 2000")
        shows("380 dpi")
        // The physical values still show next to the override, as the defaults the rule lays out.
        shows("1080 × 2400")
        shows("420 dpi")
        compose.onNodeWithText("OVERRIDE").assertIsDisplayed()
        compose.onNodeWithText("Custom").assertIsDisplayed()
        // The editor is filled from the override values, not the physical ones.
        field("Width").assertTextContains("900")
        field("Height").assertTextContains("2000")
        field("Density").assertTextContains("380")
    }

    @Test
    fun editKeepsDigitsOnlyAndSlidersSetTheirField() {
        field("Width").performTextReplacement("12a3-4567")
        // With substring matching off, the field's text must equal 12345. The letters and dash are
        // dropped, and of the seven digits typed only the first five remain.
        field("Width").assertTextContains("12345")
        // Index 2 picks the third slider, which must be density's for this to pass; setting it to
        // 480 also rewrites the Density field.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[2]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(480f) }
        field("Density").assertTextContains("480")
    }

    @Test
    fun applySetsTheOverridesAndRereads() {
        // Before any apply there is no override, so the state reads DEFAULT.
        compose.onNodeWithText("DEFAULT").assertIsDisplayed()
        typeValues("720", "1600", "320")
        compose.onNodeWithText("Apply").performClick()
        waitForText("Applied 720 × 1600 at 320 dpi")
        // Overrides are stored as width x height, for example 720x1600, and the density on its
        // own.
        assertEquals("720x1600", Phone.read("override_size"))
        assertEquals("320", Phone.read("override_density"))
        compose.onNodeWithText("OVERRIDE").assertIsDisplayed()
        compose.onNodeWithText("Custom").assertIsDisplayed()
    }

    @Test
    fun applyWithAnEmptyFieldRunsNothing() {
        // With one field empty, Apply reports invalid values, and override_size staying null shows
        // no size command ran.
        field("Height").performTextReplacement("")
        compose.onNodeWithText("Apply").performClick()
        waitForText("Invalid values")
        assertNull(Phone.read("override_size"))
    }

    @Test
    @NoRoot
    fun presetApplyWithoutBackendSaysNoAccess() {
        typeValues("720", "1600", "320")
        savePreset("Small")
        scrollTo("Small")
        // Index 0 is the editor's Apply and index 1 the saved preset's. Saving works without a
        // backend, but applying it does not.
        compose.onAllNodesWithText("Apply")[1].performClick()
        waitForText("No Shizuku or root access")
    }

    @Test
    fun resetRemovesTheOverrides() {
        Phone.write("override_size", "720x1600")
        Phone.write("override_density", "320")
        compose.onNodeWithText("Reset").performClick()
        waitForText("Display reset to default")
        assertNull(Phone.read("override_size"))
        assertNull(Phone.read("override_density"))
        // Once both files are gone, the state reads DEFAULT again.
        compose.onNodeWithText("DEFAULT").assertIsDisplayed()
    }

    @Test
    fun presetsAreSavedAppliedAndDeleted() {
        // An empty width makes saving fail even before the name is considered.
        field("Width").performTextReplacement("")
        savePreset("")
        waitForText("Enter a valid width, height and density")
        typeValues("720", "1600", "320")
        savePreset("Small")
        waitForText("Preset saved: Small")
        repeat(2) {
            // A blank name falls back to a label built from the values, 720x1600 @ 320. Saving it
            // twice stores two equal entries, so duplicates are allowed.
            savePreset(" ")
            waitForText("Preset saved: 720x1600 @ 320")
        }
        // Reads straight from the repository, confirming storage order: each new preset is added
        // after the existing ones.
        val stored = runBlocking { PresetRepository(compose.activity).presets.first() }
        val blankName = Preset("720x1600 @ 320", 720, 1600, 320)
        assertEquals(listOf(Preset("Small", 720, 1600, 320), blankName, blankName), stored)

        // The editor now holds other values, so an apply of 720x1600 proves the preset's own
        // values were used.
        typeValues("1080", "2400", "420")
        scrollTo("Small")
        compose.onAllNodesWithText("Apply")[1].performClick()
        waitForText("Applied 720 × 1600 at 320 dpi")
        assertEquals("720x1600", Phone.read("override_size"))

        scrollTo("Small")
        // Small was saved first, so its Delete button is the first one.
        compose.onAllNodes(hasContentDescription("Delete"))[0].performClick()
        compose.waitUntil { compose.onAllNodesWithText("Small").fetchSemanticsNodes().isEmpty() }
        // Of the three presets, only the two unnamed ones remain.
        assertEquals(2, runBlocking { PresetRepository(compose.activity).presets.first() }.size)
    }

    @Test
    fun refreshShowsAChangeMadeBehindTheAppsBack() {
        shows("1080 × 2400")
        // The physical size changes without the app; only Refresh makes it show.
        Phone.write("physical_size", "1440x3120")
        compose.onNodeWithContentDescription("Refresh").performClick()
        shows("1440 × 3120")
    }
}
