package com.ixderix.nexres

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start (README): launches MainActivity under Robolectric on the stand-in phone, prints the
 * texts on the screen and saves a screenshot as target/start.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : ScreenTest() {
    @Test
    fun start() {
        compose.waitForIdle()
        println("---- NexRes screen ----")
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        val png = File("target/start.png")
        png.outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("---- screenshot: ${png.absolutePath} ----")
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[${it.text}]") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("($it)") }
        node.children.forEach { printTexts(it) }
    }
}
