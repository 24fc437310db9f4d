/*
 * Shows one badge by passing its name, its icon as a drawable id from the pop-up, the module
 * number and the item id to BadgeShareGenerator.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.compose.runtime.Composable

import com.aldario.galvotro.model.BadgeItem

internal class BadgeItemContent(private val item: BadgeItem, private val popUp: Congrats_Pop_Up, private val moduleNumber: Int, private val itemId: String) {
    @Composable
    operator fun invoke() {
        // The icon must not be null here, because the !! assertion throws if it is.
        BadgeShareGenerator(
            item.name, popUp.getDrawableId(item.icon!!), moduleNumber, itemId
        )
    }

}
