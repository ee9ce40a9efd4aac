/*
 * Smoke test that MainActivity, launched by ScreenTest on a fresh phone with root, shows the title
 * and the top cards. It then scrolls the lazy list down to reach the language card and its System
 * chip.
 */
package com.ixderix.nexres

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenTest() {
    @Test
    fun launchShowsTitleAndCards() {
        compose.onNodeWithText("NexRes").assertIsDisplayed()
        compose.onNodeWithText("CURRENT RESOLUTION").assertIsDisplayed()
        compose.onNodeWithText("Root access").assertIsDisplayed()
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Language"))
        compose.onNodeWithText("Language").assertIsDisplayed()
        compose.onNodeWithText("System").assertIsDisplayed()
    }
}
