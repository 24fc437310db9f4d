/*
 * Builds the content of one bookmark's dropdown menu, with Edit and Delete entries, as a lambda to
 * run inside a ColumnScope. Each click handler is a small function class that captures the menu's
 * expanded state and the fragment, plus either the item or its position. Edit opens the title
 * dialog through showTitleDialog. Delete removes the bookmark from the fragment and then collapses
 * the menu.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import revision.RevisionItem

/**
 * position is passed straight to removeBookmark, so it must match the bookmark's place in the
 * fragment's list at the moment Delete is clicked.
 */
internal fun BookmarkMenuContent(
    expanded: MutableState<Boolean>,
    item: RevisionItem,
    fragment: FolderStructureFragment,
    position: Int,
): @Composable ColumnScope.() -> Unit = {
    val context = LocalContext.current
    // Remembered dismiss action, recreated only when the state changes. It runs when Edit is
    // chosen, so the menu closes before or alongside opening the edit dialog.
    val hideMenu = remember(expanded) { BookmarkMenuActions.HideMenuAction(expanded) }
    DropdownMenuItem(hideMenu, content = BookmarkMenuActions.editMenuItemContent(context, item, fragment))
    DropdownMenuItem(BookmarkMenuActions.DeleteBookmarkAction(fragment, position, expanded), content = RevisionPageComposables.deleteMenuItemLambda as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
}

internal object BookmarkMenuActions {
    internal class HideMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {
        override fun invoke() { updateMenuExpanded(expanded, false) }
    }

    /**
     * The Text has its own clickable, so tapping the label text opens the edit dialog. This is
     * separate from the DropdownMenuItem's own onClick.
     */
    fun editMenuItemContent(context: Context, item: RevisionItem, fragment: FolderStructureFragment): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text("Edit", Modifier.clickable(onClick = EditBookmarkAction(context, item, fragment)), color = Color(4293060848L))
    }

    internal class EditBookmarkAction(
        private val context: Context,
        private val item: RevisionItem,
        private val fragment: FolderStructureFragment,
    ) : () -> Unit {
        override fun invoke() { showTitleDialog(context, item, fragment) }
    }

    internal class DeleteBookmarkAction(
        private val fragment: FolderStructureFragment,
        private val position: Int,
        private val expanded: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            // Removal runs before collapsing, so the menu is still marked as open while the
            // fragment updates its list.
            fragment.removeBookmark(position)
            updateMenuExpanded(expanded, false)
        }
    }
}
