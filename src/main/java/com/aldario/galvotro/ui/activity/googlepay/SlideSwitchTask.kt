/*
 * Smoothly moves the view pager one position from previousPage, reading the shared flag only when
 * the task runs.
 */
package com.aldario.galvotro.ui.activity.googlepay

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class SlideSwitchTask(
    private val page: PremiumPage,
    private val forward: AtomicReference<Boolean?>,
    private val previousPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True gives previousPage - 1 (3 → 2); false or null give previousPage + 1 (3 → 4).
        if (forward.get() == true) {
            page.binding.viewPager.setCurrentItem(previousPage - 1, true)
        } else {
            page.binding.viewPager.setCurrentItem(previousPage + 1, true)
        }
    }
}
