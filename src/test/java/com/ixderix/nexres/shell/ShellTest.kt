package com.ixderix.nexres.shell

import com.ixderix.nexres.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Runs against the stand-in `su` of stubs/, which the test run puts first on PATH. */
class ShellTest {
    @Test
    fun hasRootOnlyWhenSuGivesUidZero() {
        Phone.dir.deleteRecursively()
        Phone.dir.mkdirs()
        assertTrue(Shell.INSTANCE.hasRoot())
        assertEquals("Physical size: 1080x2400", Shell.INSTANCE.runRoot("wm size"))
        Phone.write("root_off", "")
        assertFalse(Shell.INSTANCE.hasRoot())
    }
}
