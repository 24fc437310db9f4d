package com.aldario.galvotro.ui.onboard

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Compose content for HorizontalPager items
 */
internal object HorizontalPagerItemContent : @Composable (PagerScope, Int) -> Unit {

    /**
     * Renders the content for each page in the HorizontalPager
     */
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Pages 0 through 2 each render OnBoardingPage (written in Java, so it is handed the
        // composer) with their own index. Any other index draws
        // nothing, so the pager count must stay at 3 or less to avoid blank pages.
        when (page) {
            0 -> {
                OnBoardingScreenKt.OnBoardingPage(page, currentComposer, 0)
            }
            1 -> {
                OnBoardingScreenKt.OnBoardingPage(page, currentComposer, 0)
            }
            2 -> {
                OnBoardingScreenKt.OnBoardingPage(page, currentComposer, 0)
            }
            else -> {
            }
        }
    }
}
