package com.aldario.galvotro.ui.module

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course page's About text: html shown without its tags, a tapped link reported by its url. */
@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsHtmlAsTextAndReportsTappedLinks() {
        var opened: String? = null
        compose.setContent {
            Column {
                // defaults: 0x1FE leaves every parameter but html to its default, 0xFE all but html and onLinkClick
                HtmlTextKt.HtmlText("<b>Learn</b> <i>Python</i>", null, null, null, false, 0, 0, null, null, currentComposer, 0, 0x1FE)
                HtmlTextKt.HtmlText("<a href=\"https://docs.example/py\">Docs</a>", null, null, null, false, 0, 0, null, { url: String -> opened = url }, currentComposer, 0, 0xFE)
            }
        }
        compose.onNodeWithText("Learn Python").assertExists()
        compose.onNodeWithText("Docs").performClick()
        assertEquals("https://docs.example/py", opened)
    }
}
