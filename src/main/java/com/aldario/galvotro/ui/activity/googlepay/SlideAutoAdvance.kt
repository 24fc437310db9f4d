/*
 * After a 10 ms pause, takes the adapter item at the pager's current position and passes it to the
 * page's updateSlideUi.
 */
package com.aldario.galvotro.ui.activity.googlepay

import com.aldario.galvotro.data.models.remoteconfig.SlideItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SlideAutoAdvance(private val page: PremiumPage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10)
        page.adapter.currentList.let { items ->
            val currentPage = page.binding.viewPager.currentItem
            // An item that is not a SlideItem throws at this cast.
            page.updateSlideUi(items[currentPage] as SlideItem)
        }
    }
}
