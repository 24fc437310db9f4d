/*
 * Builds the dropdown menu body with one entry per distinct course name in the fragment's bookmark
 * list. Each entry's click runs a SelectFilterItemAction that gets the name, the show state and
 * the selected state.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment

/**
 * Course names are deduplicated before filtering. For example, names Math, Math, "", Bio become
 * Math, "", Bio, and only Math and Bio get entries. Only exact null, "" and "null" are skipped, so
 * whitespace-only names still appear.
 */
internal fun DropdownCourseMenuContent(
    fragment: FolderStructureFragment,
    showState: MutableState<Boolean>,
    selected: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    val itemlist = fragment.getBookmarkList().value
    val list = itemlist.map { it.courseName }.distinct()
    Log.d("TAG", "BookmarkPage: $list")
    list.forEach { item ->
        // Blank or "null" course names get no menu entry
        if (item != null && item != "" && item != "null") {
            // Keying by course name ties each item's remembered handler to its name rather than to
            // its position, so the handler stays with the right course when the list changes
            // order.
            key(item) {
                // The action is rebuilt only when the show state, the selected state or the name
                // changes.
                val onClick = remember(showState, selected, item) { SelectFilterItemAction(item, showState, selected) }
                DropdownMenuItem(onClick, Modifier.fillMaxWidth(), content = FilterItemContent(item))
            }
        }
    }
}
