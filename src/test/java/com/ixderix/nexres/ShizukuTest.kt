/*
 * Checks the screen's Shizuku paths. A granted service applies and resets the display, and a
 * denied one asks for permission and follows the dialog's answer. A stopped one opens the manager
 * app, and no access opens the store page. Root and Shizuku can be switched as the backend.
 * WithShizuku sets what PhoneRule lays out for each test. button limits matches to clickable
 * nodes, so labels that also appear as plain text are skipped. started reads the next activity
 * Robolectric recorded as started.
 */
package com.ixderix.nexres

import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.shizuku.ShizukuManager

/**
 * Access, the backend switch, the permission request, opening or getting Shizuku and their
 * messages, on the stand-in Shizuku service and manager app.
 */
@RunWith(RobolectricTestRunner::class)
class ShizukuTest : ScreenTest() {
    private fun button(label: String) = compose.onNode(hasText(label) and hasClickAction())

    private fun started() = shadowOf(compose.activity).nextStartedActivity

    @Test @NoRoot @WithShizuku("granted")
    fun grantedShizukuAppliesAndResets() {
        shows("Shizuku connected", "1080 × 2400")
        // Height is left as read from the display, so the override becomes 720x2400.
        compose.onNode(hasText("Width") and hasSetTextAction()).performTextReplacement("720")
        compose.onNode(hasText("Density") and hasSetTextAction()).performTextReplacement("320")
        button("Apply").performClick()
        compose.waitForIdle()
        assertEquals("720x2400" to "320", Phone.read("override_size") to Phone.read("override_density"))
        shows("720 × 2400", "320 dpi")
        button("Reset").performClick()
        compose.waitForIdle()
        // Reset removes both files, so both reads return null.
        assertEquals(null to null, Phone.read("override_size") to Phone.read("override_density"))
        shows("1080 × 2400", "420 dpi")
    }

    @Test @NoRoot @WithShizuku("denied")
    fun grantAnsweredYes() {
        shows("Permission needed", "Shizuku is running but permission is not granted.")
        // allow defaults to true, so the permission dialog answers yes.
        button("Grant").performClick()
        waitForText("Shizuku permission granted")
        shows("Shizuku connected")
    }

    @Test @NoRoot @WithShizuku("denied", allow = false)
    fun grantAnsweredNo() {
        // Here the dialog answers no, so the screen stays on Permission needed.
        button("Grant").performClick()
        waitForText("Shizuku permission denied")
        shows("Permission needed")
    }

    @Test @NoRoot @WithShizuku("stopped")
    fun stoppedShizukuOpensTheManager() {
        shows("Shizuku not running")
        button("Open Shizuku").performClick()
        // Must be the launcher activity that ShizukuManager.install registered.
        assertEquals(ShizukuManager.LAUNCHER, started().component)
    }

    @Test @NoRoot
    fun noAccessOpensTheStorePage() {
        shows("No access")
        button("Get Shizuku").performClick()
        // The intent's data is the store's details URI for the manager package.
        assertEquals("market://details?id=moe.shizuku.manager", started().dataString)
    }

    /** The filled button's colour moves to the chosen backend. */
    @Test @WithShizuku("granted")
    fun rootAndShizukuSwitchTheBackend() {
        // Root is present and Shizuku is granted, so the switch is shown with Shizuku active, as
        // the access table chooses with no preference.
        shows("Run commands with", "Shizuku connected")
        // Samples one pixel a sixth of the way across and halfway down, inside the button but away
        // from its centered label, so it gets the fill rather than text.
        fun fill(label: String) = button(label).captureToImage().let { it.toPixelMap()[it.width / 6, it.height / 2] }
        val filled = fill("Shizuku")
        val outlined = fill("Root")
        // The two colors must differ; otherwise the swaps below would prove nothing.
        assertNotEquals(filled, outlined)
        button("Root").performClick()
        shows("Root access")
        // After choosing Root, the two buttons have traded colors.
        assertEquals(filled to outlined, fill("Root") to fill("Shizuku"))
        button("Shizuku").performClick()
        shows("Shizuku connected")
        assertEquals(filled to outlined, fill("Shizuku") to fill("Root"))
    }

    @Test @NoRoot @WithShizuku("granted")
    fun serviceStopsThenApplyFails() {
        shows("Shizuku connected")
        // The service stops while the screen still shows it connected, so Apply reaches a dead
        // service. The message is matched as a prefix because the error text after the colon
        // varies.
        phone.shizuku!!.stop()
        button("Apply").performClick()
        waitForText("Apply failed: ")
    }
}
