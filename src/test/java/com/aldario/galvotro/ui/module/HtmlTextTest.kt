/*
 * Renders HtmlText inside a Column with only its html argument set, and checks that the markup is
 * reduced to its visible text.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course page's About text: html shown as its text, without tags. */
@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsHtmlAsTextWithoutItsTags() {
        compose.setContent {
            Column {
                // defaults 0x1FE: every parameter but html left to its default
                HtmlTextKt.HtmlText("<b>Learn</b> <i>Python</i> <a href=\"https://docs.example/py\">docs</a>", null, null, null, false, 0, 0, null, null, currentComposer, 0, 0x1FE)
            }
        }
        // The bold, italic and link tags are dropped and the spaces between them stay; the link
        // keeps its text but not its href.
        compose.onNodeWithText("Learn Python docs").assertExists()
    }
}
