/*
 * Checks DisplayController.read, which takes the command runner as a function. A map answers the
 * two wm commands, so parsing is tested without a shell, and any other command makes getValue
 * throw.
 */
package com.ixderix.nexres.display

import org.junit.Assert.assertEquals
import org.junit.Test

class DisplayControllerTest {
    private fun read(size: String, density: String) =
        DisplayController.INSTANCE.read { cmd -> mapOf("wm size" to size, "wm density" to density).getValue(cmd) }

    @Test
    fun readParsesPhysicalAndOverrideLines() {
        assertEquals(
            DisplayState(1080, 2400, null, null, 420, null),
            read("Physical size: 1080x2400", "Physical density: 420"),
        )
        // Override lines follow the physical ones, and the density output uses CRLF line ends,
        // which must parse just the same.
        val overridden = read(
            "Physical size: 1080x2400\nOverride size: 720x1600",
            "Physical density: 420\r\nOverride density: 320",
        )
        assertEquals(DisplayState(1080, 2400, 720, 1600, 420, 320), overridden)
        // With an override, width, height and density report the override values and hasOverride
        // is true.
        assertEquals(listOf(720, 1600, 320, true), with(overridden) { listOf(width, height, density, hasOverride) })
        // Unparseable output gives zero physical values and no overrides instead of an exception.
        assertEquals(DisplayState(0, 0, null, null, 0, null), read("Error: no display", "Error: no display"))
    }
}
