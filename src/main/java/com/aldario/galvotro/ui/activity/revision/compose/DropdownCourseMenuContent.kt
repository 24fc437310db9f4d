package com.aldario.galvotro.ui.activity.revision.compose

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import kotlin.jvm.internal.Lambda

/**
 * Menu body for the course filter: one item per distinct, non-blank course name among the
 * fragment's bookmarks.
 */
internal class DropdownCourseMenuContent(
    private val fragment: FolderStructureFragment,
    private val showState: MutableState<Boolean>,
    private val selected: MutableState<String>,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        menuScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips recomposition only when the changed bits mark the parameters as unchanged and the
        // composer allows skipping; otherwise the whole menu is rebuilt.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                637626387,
                changed,
                -1,
                "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:258)",
            )
            // Reads the bookmark list's current value on each composition, so the entries reflect
            // whatever list the fragment holds at that moment.
            val itemlist = fragment.getBookmarkList().value
            // Duplicates collapse to one entry, keeping first-seen order; two bookmarks from the
            // same course give a single item.
            val list = itemlist.map { it.courseName }.distinct()
            Log.d(
                "TAG",
                "BookmarkPage: $list",
            )

            // Each iteration opens and closes its own replaceable group even when the name is
            // skipped, so group structure stays balanced.
            list.forEach { item ->
                composer.startReplaceableGroup(1777680376)
                // Blank or "null" course names get no menu entry
                if (item != null && item != "" && item != "null") {
                    val modifier = Modifier.fillMaxWidth()
                    composer.startReplaceableGroup(1618982084)
                    // The click handler is rebuilt when either state object or the course name
                    // changes; otherwise the remembered one is reused.
                    val invalid = composer.changed(showState) or composer.changed(selected) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, as on the first composition
                    // of this slot.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = SelectFilterItemAction(item, showState, selected)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    DropdownMenuItem(
                        onClick as () -> Unit,
                        modifier,
                        false,
                        null,
                        null,
                        composableLambda(
                            composer, 393648013, true,
                            FilterItemContent(
                                item,
                            ),
                        ),
                        composer,
                        196656,
                        28,
                    )
                }
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
