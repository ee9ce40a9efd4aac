package com.ixderix.nexres

import android.os.Looper
import androidx.compose.ui.test.IdlingResource
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.ixderix.nexres.data.PresetRepository
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.shizuku.ShizukuManager
import standin.shizuku.ShizukuService
import java.io.File

/** The stand-in phone of stubs/ (`wm`, `su`): its state folder, as the surefire run sets it. */
object Phone {
    val dir = File(System.getenv("NEXRES_PHONE") ?: "/tmp/nexres-phone")

    fun read(name: String): String? = File(dir, name).takeIf { it.exists() }?.readText()?.trim()

    fun write(name: String, value: String) = File(dir, name).writeText(value)
}

/** A test method with this runs on a phone without root. */
@Target(AnnotationTarget.FUNCTION)
annotation class NoRoot

/**
 * A test method with this runs with the Shizuku stand-ins of stubs/java: [state] "granted" or
 * "denied" (manager installed, service running, permission granted or not) or "stopped" (manager
 * installed, service not running); [allow] is the permission dialog's answer. Without it, the
 * system property `shizuku` gives the state (the start), and by default there is no Shizuku.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class WithShizuku(val state: String, val allow: Boolean = true)

/**
 * Lays out a new stand-in phone before the activity starts: default size and density, no overrides,
 * root unless [NoRoot], Shizuku as [WithShizuku] says; stops the Shizuku service after the test.
 * It also empties the preset store, which lives as long as the test process.
 */
class PhoneRule : TestWatcher() {
    var shizuku: ShizukuService? = null

    override fun starting(description: Description) {
        Phone.dir.deleteRecursively()
        Phone.dir.mkdirs()
        if (description.getAnnotation(NoRoot::class.java) != null) Phone.write("root_off", "")
        runBlocking { PresetRepository(RuntimeEnvironment.getApplication()).save(emptyList()) }
        val setting = description.getAnnotation(WithShizuku::class.java)
        val state = setting?.state ?: System.getProperty("shizuku").orEmpty()
        val app = RuntimeEnvironment.getApplication()
        if (state in listOf("granted", "denied", "stopped")) ShizukuManager.install(app)
        if (state == "granted" || state == "denied") {
            shizuku = ShizukuService.start(app, state == "granted", setting?.allow ?: true)
        }
    }

    override fun finished(description: Description) {
        shizuku?.stop()
    }
}

/** Busy while a thread other than the main one runs the app's code: its shell and display work. */
object AppWork : IdlingResource {
    override val isIdleNow: Boolean
        get() = Thread.getAllStackTraces().none { (thread, stack) ->
            thread !== Looper.getMainLooper().thread && stack.any { it.className.startsWith("com.ixderix.nexres.") }
        }
}

/**
 * Launches MainActivity on a fresh stand-in phone; every screen query waits for the app's shell
 * work. Native graphics measure text as a phone does, so the screen is laid out as on one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ScreenTest {
    @get:Rule(order = 0)
    val phone = PhoneRule()

    @get:Rule(order = 1)
    val compose: AndroidComposeTestRule<*, MainActivity> = createAndroidComposeRule<MainActivity>()

    @Before
    fun watchAppWork() = compose.registerIdlingResource(AppWork)

    /** Each text shows on the screen (the first node, where a text stands more than once). */
    fun shows(vararg texts: String) = texts.forEach { compose.onAllNodesWithText(it).onFirst().assertIsDisplayed() }

    /**
     * Waits for a text to show, frame by frame: a snackbar stays up only for its duration, which
     * the test clock would otherwise skip while it waits for idle. Then lets that duration pass,
     * so the snackbar covers nothing that the test taps next.
     */
    fun waitForText(text: String) {
        compose.mainClock.autoAdvance = false
        try {
            compose.waitUntil(10_000) {
                compose.mainClock.advanceTimeByFrame()
                compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.mainClock.advanceTimeBy(5_000)
        } finally {
            compose.mainClock.autoAdvance = true
        }
    }
}
