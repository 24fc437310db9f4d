/*
 * Wraps the content for a single badge in MaterialTheme, so the badge is drawn with the theme's
 * colors and typography.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.aldario.galvotro.model.BadgeItem

internal class BadgeListContent(private val item: BadgeItem, private val popUp: Congrats_Pop_Up, private val moduleNumber: Int, private val itemId: String) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            // The trailing () calls the new BadgeItemContent's invoke operator, which emits the
            // badge inside this theme.
            BadgeItemContent(item, popUp, moduleNumber, itemId)()
        }
    }

}
