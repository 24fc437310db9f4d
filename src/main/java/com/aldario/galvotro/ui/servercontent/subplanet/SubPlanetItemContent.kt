/*
 * Renders one lazy-list row for a sub-planet: the item at the given index is cast to
 * SubPlanetWithCommonSlides, a status icon and a 0 to 5 rating are derived from its completion
 * state and slide marks, and everything goes to SingleOptions together with a
 * SubPlanetClickHandler for the same index. The icon logic compares the item with its neighbours
 * in state.subPlanets, so items and state.subPlanets are expected to line up index for index.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.aldario.galvotro.R
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides

class SubPlanetItemContent(
    private val items: List<Any?>,
    private val state: SubPlanetsState,
    private val planetSlug: String,
    private val onAction: (SubPlanetsAction) -> Unit,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // The cast throws ClassCastException if the list holds any other type at this index.
        val asItem = item as SubPlanetWithCommonSlides
        val isCompleted = asItem.run { isCompleted }
        var icon: Int
        icon =
            if (isCompleted) R.drawable.content_done else R.drawable.content_locked
        var running = true
        // For later rows, both this item and its predecessor complete gives done; otherwise a
        // completed predecessor with some completed slides gives running, a completed successor
        // gives done, and any other completed predecessor gives running; with none of those the
        // done-or-locked default stays.
        if (index > 0) {
            if (!state.subPlanets[index - 1].isCompleted || !asItem.isCompleted) {
                if (state.subPlanets[index - 1].isCompleted && !asItem.run { completedSlides.isEmpty() }) icon =
                    R.drawable.content_running
                else if (state.subPlanets.size > index + 1 && state.subPlanets[index + 1].isCompleted) icon =
                    R.drawable.content_done
                else if ((state.subPlanets[index - 1].isCompleted && state.subPlanets.size > index + 1 && !state.subPlanets[index + 1].isCompleted) ||
                    (state.subPlanets[index - 1].isCompleted && state.subPlanets.size <= index + 1)
                ) icon = R.drawable.content_running
            } else icon = R.drawable.content_done
        } else if (index == 0) if (!asItem.isCompleted) icon =
            R.drawable.content_running
        var mark = 0L
        for (i in asItem.completedSlides) {
            mark += i.mark
        }
        val markInt = (mark * 1).toInt()
        var em: Int
        // The summed mark is bucketed in tens starting at 20, e.g. 19 gives 0, 35 gives 2 and 60
        // or more gives 5.
        em = if (markInt in 0..19) {
            0
        } else if (markInt in 20..29) {
            1
        } else if (markInt in 30..39) {
            2
        } else if (markInt in 40..49) {
            3
        } else if (markInt in 50..59) {
            4
        } else {
            5
        }
        val stringCompletedSlides =
            asItem.run { completedSlides }.size.toString() + "/" + asItem.run { slides }.size
        if (index != 0) {
            running = state.subPlanets[index - 1].isCompleted
        }
        val onClick = SubPlanetClickHandler(index, state, onAction, asItem, context)
        SingleOptions(
            drawableRes = icon,
            index = index,
            title = asItem.run { subPlanet }.title,
            completedStats = stringCompletedSlides,
            showRating = asItem.run { isCompleted },
            subTitle = planetSlug,
            rating = em,
            onClick = onClick
        )
    }
}
