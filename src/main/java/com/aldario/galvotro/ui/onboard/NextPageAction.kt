/*
 * Moves the onboarding pager forward one page per call, animating in the given scope; on the last
 * page it ends onboarding with the same "welcome" check as FinishOnboardingAction.
 */
package com.aldario.galvotro.ui.onboard

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.aldario.galvotro.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextPageAction(
    private val pagerState: PagerState,
    private val activity: Activity,
    private val scope: CoroutineScope
) : () -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke() {
        // Index 2 is the last page while PageCountProvider returns 3 pages, which are indices 0 to
        // 2.
        val isLastPage = pagerState.currentPage == 2

        if (isLastPage) {
            if (activity.intent.getIntExtra("welcome", 0) == 0) {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).putExtra(
                        "animation",
                        true
                    )
                )
                activity.finishAffinity()
            } else {
                activity.finish()
            }
        } else {
            // animateScrollToPage is a suspend function and invoke is not, so the scroll runs in a
            // coroutine launched on scope.
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
