/*
 * Checks two things: tapping a language chip relabels the screen, and the choice is stored so a
 * new MainActivity launch comes up in the same language. It also checks that LocaleHelper.wrap
 * only changes the context for a real language tag. tapChip and assertTexts first scroll the
 * screen's one lazy list, because items off screen are not composed and cannot be found.
 */
package com.ixderix.nexres

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.ixderix.nexres.i18n.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The language chips switch the screen's texts, the choice outlives the activity. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : ScreenTest() {
    /**
     * Captured when the test instance is built, before any wrap call in the test can change the
     * default.
     */
    private val locale = Locale.getDefault()

    /** LocaleHelper.wrap sets the process-wide default locale; other tests expect it unchanged. */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun tapChip(name: String) {
        // Brings the chip's list item into composition; performScrollTo then scrolls any enclosing
        // scrollable so the chip is visible before the click.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(name))
        compose.onNodeWithText(name).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** The texts on top of the screen, then the language card's title below. */
    private fun assertTexts(vararg top: String, language: String) {
        // Back to the first item, so the top texts are laid out and can pass assertIsDisplayed.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        top.forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(language))
        compose.onNodeWithText(language).assertIsDisplayed()
    }

    @Test
    fun germanIsKeptAcrossLaunchesUntilSystem() {
        tapChip("Deutsch")
        assertTexts("AKTUELLE AUFLÖSUNG", "Root-Zugriff", language = "Sprache")

        (compose.activityRule as ActivityScenarioRule<*>).scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            assertTexts("AKTUELLE AUFLÖSUNG", "Root-Zugriff", language = "Sprache")
            // Choosing System drops the stored tag, so the screen returns to the English texts of
            // the test environment.
            tapChip("System")
            assertTexts("CURRENT RESOLUTION", "Root access", language = "Language")
        }
    }

    @Test
    fun wrapSetsTheLocaleOnlyForARealTag() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Both the system marker and a blank tag must give back the very same context object;
        // assertSame checks identity, so even an unchanged copy would fail.
        for (tag in listOf(LocaleHelper.SYSTEM, " ")) {
            LocaleHelper.INSTANCE.setSelected(app, tag)
            assertSame(app, LocaleHelper.INSTANCE.wrap(app))
        }
        LocaleHelper.INSTANCE.setSelected(app, "de")
        // With "de" stored, the wrapped context resolves string resources in German.
        assertEquals("Sprache", LocaleHelper.INSTANCE.wrap(app).getString(R.string.language_title))
    }
}
