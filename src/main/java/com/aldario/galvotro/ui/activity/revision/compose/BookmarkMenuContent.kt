package com.aldario.galvotro.ui.activity.revision.compose

import android.content.Context

import androidx.compose.foundation.layout.u0_2
import androidx.compose.material.n3_2
import androidx.compose.material.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.platform.w0_2

import a0.c_2

import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment

import revision.RevisionItem

/**
 * Dropdown body for one bookmark: an Edit entry and a delete entry, both tied to the same expanded
 * state and list position.
 */
internal class BookmarkMenuContent(
    private val expanded: i1_2<Boolean>,
    private val item: RevisionItem,
    private val fragment: FolderStructureFragment,
    private val position: Int,
) : (androidx.compose.foundation.layout.m_2, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.m_2, composer: Composer, changed: Int) {
        drawBookmarkMenu(scope, composer, changed)
    }

    fun drawBookmarkMenu(dropdownMenuScope: androidx.compose.foundation.layout.m_2, composer: Composer, changed: Int) {
        // Skips drawing only when the change bits say nothing changed and the composer allows
        // skipping; otherwise the menu is rebuilt.
        if (changed and 81 != 16 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(631182206, changed, -1,
                    "com.aldario.galvotro.ui.activity.revision.compose.BookMarkItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:498)")
            }
            val context = composer.o(w0_2.g())
            val expanded = this.expanded
            // Remembered dismiss action, recreated only when the state changes
            composer.B(1157296644)
            val invalid = composer.T(expanded)
            var remembered = composer.C()
            // A new dismiss action is stored when the expanded state object differs or the slot is
            // still empty, so a stale state is never closed.
            if (invalid || remembered == Composer.a.a()) {
                remembered = HideMenuAction(expanded)
                composer.t(remembered)
            }
            composer.S()
            // The dismiss action runs when Edit is chosen, so the menu closes before or alongside
            // opening the edit dialog.
            h_2.b(remembered as () -> Unit, null, false, null, null,
                c_2.b(composer, -1408357279, true, EditMenuItemContent(context, item, fragment)) as (u0_2, Composer, Int) -> Unit,
                composer, 196608, 30)
            // Delete gets a fresh action each pass, since it also carries the position, which can
            // change between passes.
            h_2.b(DeleteBookmarkAction(fragment, position, expanded), null, false, null, null,
                RevisionPageComposables.deleteMenuItemContent, composer, 196608, 30)
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            // Nothing changed, so the previous output is reused as is.
            composer.L()
        }
    }

    internal class HideMenuAction(private val expanded: i1_2<Boolean>) : () -> Unit {
        override fun invoke() { updateMenuExpanded(expanded, false) }
    }

    /**
     * Content of the Edit entry; the click handler is on the text itself, not on the menu item.
     */
    internal class EditMenuItemContent(
        private val context: Context,
        private val item: RevisionItem,
        private val fragment: FolderStructureFragment,
    ) : (u0_2, Composer, Int) -> Unit {
        override fun invoke(scope: u0_2, composer: Composer, changed: Int) {
            drawEditItem(scope, composer, changed)
        }

        fun drawEditItem(dropdownMenuItemScope: u0_2, composer: Composer, changed: Int) {
            if (changed and 81 != 16 || !composer.k()) {
                if (m_2.I()) {
                    m_2.U(-1408357279, changed, -1,
                        "com.aldario.galvotro.ui.activity.revision.compose.BookMarkItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:501)")
                }
                n3_2.b("Edit", androidx.compose.foundation.q_2.e(androidx.compose.ui.h_2.a_5,
                    false, null, null, EditBookmarkAction(context, item, fragment),
                    7, null), u1_2.c(4293060848L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064)
                if (m_2.I()) {
                    m_2.T()
                }
            } else {
                composer.L()
            }
        }

        internal class EditBookmarkAction(
            private val context: Context,
            private val item: RevisionItem,
            private val fragment: FolderStructureFragment,
        ) : () -> Unit {
            override fun invoke() { openEditDialog(context, item, fragment) }
        }
    }

    /**
     * Removes the bookmark first, then closes the menu; the position is the one captured when this
     * menu was built, so it must still point at the same item.
     */
    internal class DeleteBookmarkAction(
        private val fragment: FolderStructureFragment,
        private val position: Int,
        private val expanded: i1_2<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            fragment.removeBookmark(position)
            updateMenuExpanded(expanded, false)
        }
    }
}
