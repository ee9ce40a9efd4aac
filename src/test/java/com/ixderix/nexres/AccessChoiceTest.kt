/*
 * Checks which access level and active backend MainViewModel settles on for each mix of root,
 * Shizuku manager installed, service running and permission granted, with or without a preferred
 * backend. Each check call sets up one such mix on the phone and builds a new model. It then waits
 * until the main looper and the app's background threads are quiet, optionally selects a backend
 * and waits again. Finally it compares the state's access and activeBackend as one pair. Rows run
 * one after another in a single test, so each row must reset everything it depends on.
 */
package com.ixderix.nexres

import android.os.Looper
import com.ixderix.nexres.Access.NONE
import com.ixderix.nexres.Access.ROOT
import com.ixderix.nexres.Access.SHIZUKU
import com.ixderix.nexres.Access.SHIZUKU_DENIED
import com.ixderix.nexres.Access.SHIZUKU_STOPPED
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.shizuku.ShizukuManager
import standin.shizuku.ShizukuService
import java.io.File

/** The choice table of MainViewModel.refreshAccess, each case on freshly set stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccessChoiceTest {
    /**
     * Resets the phone folder and presets once before the test. Having neither NoRoot nor
     * WithShizuku, it leaves root and Shizuku to each row below.
     */
    @get:Rule
    val phone = PhoneRule()

    @Test
    fun refreshAccessPicksTheBackend() {
        val s = Backend.SHIZUKU
        val r = Backend.ROOT
        // What is there (words present), the preferred backend -> access, active backend.
        check("granted running installed", null, SHIZUKU, s)
        // The manager need not be installed: a running, granted service alone gives SHIZUKU.
        check("granted running", null, SHIZUKU, s)
        // With both backends usable and no preference, Shizuku wins; a root preference takes over
        // only when root is present.
        check("granted running installed root", null, SHIZUKU, s)
        check("granted running installed root", s, SHIZUKU, s)
        check("granted running installed root", r, ROOT, r)
        // Root is preferred but absent, so the granted Shizuku is used instead.
        check("granted running installed", r, SHIZUKU, s)
        // A running but ungranted service gives SHIZUKU_DENIED with no active backend; rows 145
        // and 146 show that root, if present, is used even when Shizuku is preferred.
        check("running installed", null, SHIZUKU_DENIED, null)
        check("running", null, SHIZUKU_DENIED, null)
        check("running installed root", null, ROOT, r)
        check("running installed root", s, ROOT, r)
        // An installed manager with no running service reads as SHIZUKU_STOPPED.
        check("installed", null, SHIZUKU_STOPPED, null)
        check("installed root", null, ROOT, r)
        check("", null, NONE, null)
        // A Shizuku preference with nothing available still gives NONE and no backend.
        check("", s, NONE, null)
        check("root", null, ROOT, r)
    }

    private fun check(there: String, preferred: Backend?, access: Access, active: Backend?) {
        // An empty row splits to [""], so none of the words match and every feature is switched
        // off.
        val has = there.split(" ")
        val app = RuntimeEnvironment.getApplication()
        // Root is on when the root_off file is absent, so each row deletes or writes it rather
        // than relying on the previous row.
        if ("root" in has) File(Phone.dir, "root_off").delete() else Phone.write("root_off", "")
        if ("installed" in has) ShizukuManager.install(app) else ShizukuManager.uninstall(app)
        // A service is started only for running rows. The finally block stops it, so the next row
        // begins without one.
        val shizuku = if ("running" in has) ShizukuService.start(app, "granted" in has, true) else null
        try {
            // A new model per row, so no state from a previous row carries over.
            val model = MainViewModel(app)
            settle()
            // selectBackend triggers more work, so the looper is settled again before reading
            // state.
            preferred?.let { model.selectBackend(it); settle() }
            // The message names the row and preference, so a failure shows which case broke.
            assertEquals("$there, prefers $preferred", access to active, model.state.value.run { this.access to activeBackend })
        } finally {
            shizuku?.stop()
        }
    }

    /** Runs the main looper until it and the app's shell work have been quiet for a while. */
    private fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        var calm = 0
        // Requires three quiet checks in a row, 20 ms apart, because background work can post back
        // to the main looper after it first looks idle.
        while (calm < 3) {
            // Any busy sign resets the count to 0, so the wait only ends after a fully quiet
            // stretch.
            calm = if (main.isIdle && AppWork.isIdleNow) calm + 1 else 0
            main.idle()
            Thread.sleep(20)
        }
    }
}
