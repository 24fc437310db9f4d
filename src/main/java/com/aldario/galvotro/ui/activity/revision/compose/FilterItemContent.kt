package com.aldario.galvotro.ui.activity.revision.compose

import theme.ThemeTypography

import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.h_2

import app.universe.CourseCatalog

import b1.j_2

import d1.w_2

/**
 * One dropdown row holding a filter key, shown by its universe title.
 */
internal class FilterItemContent(private val item: String) : (u0_2, Composer, Int) -> Unit {
    override fun invoke(scope: u0_2, composer: Composer, changed: Int) {
        drawFilterItem(scope, composer, changed)
    }

    fun drawFilterItem(dropdownMenuItemScope: u0_2, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(393648013, changed, -1,
                    "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:275)")
            }
            // The title is converted to a string, so a missing lookup result would show as text
            // rather than fail. The text fills the row's width, using the theme font at 12sp.
            n3_2.b(CourseCatalog.getUniverseTitle(item).toString(),
                w0_2.h(h_2.a_5, 0.0F, 1, null), s1_2.b.k(), w_2.e(12), null, null,
                ThemeTypography.poppinsFamily, 0L, null, j_2.h(j_2.b.a()), 0L, 0,
                false, 0, 0, null, null, composer, 1576368, 0, 130480)
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            composer.L()
        }
    }
}
