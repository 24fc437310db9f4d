package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.m0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2

import com.aldario.galvotro.R

import app.universe.CourseCatalog

import d1.w_2

/**
 * Label drawn in the filter button: the current filter title followed by a chevron.
 */
internal class FilterLabelContent(
    private val filter: i1_2<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        drawFilterLabel(composer, changed)
    }

    fun drawFilterLabel(composer: Composer, changed: Int) {
        // Here the skip mask is 11 with expected value 2, because this lambda takes no scope
        // parameter.
        if (changed and 11 != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(-94864647, changed, -1,
                    "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RevisionPage.kt:143)")
            }
            val alignment = b_2.a.i()
            val modifierCompanion = h_2.a_5
            val modifier = j0_2.i(modifierCompanion, d1.h_2.k(8))
            val filter = this.filter
            // Row: spacer, filter title, weighted spacer, chevron icon
            composer.B(693286680)
            // Row layout with the given vertical alignment and 8dp padding on all sides.
            val measurePolicy = t0_2.a(c_2.a.g(), alignment, composer, 48)
            composer.B(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.q()
            val nodeFactory = g_2.k
            val nodeConstructor = nodeFactory.a()
            val content = x_2.b(modifier)
            // The row node can only be built under an applier of the expected type; anything else
            // is reported as an error.
            if (composer.l() !is androidx.compose.runtime.e_2) {
                i_2.c()
            }
            composer.H()
            // While inserting, a new layout node is created; otherwise the existing one is reused.
            if (composer.g()) {
                composer.r(nodeConstructor)
            } else {
                composer.s()
            }
            val updater = s3_2.a(composer)
            s3_2.b(updater, measurePolicy, nodeFactory.e())
            s3_2.b(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            // The key hash is written only on insert or when it changed, so an unchanged node is
            // not rewritten.
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.t(compositeKeyHash)
                updater.f(compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val rowScope = v0_2.a
            z0_2.a(w0_2.r(modifierCompanion, d1.h_2.k(4)), composer, 6)
            // "All" is shown as is; any other value is looked up as a universe title, so the
            // stored filter must be a key that the catalog knows.
            n3_2.b(if (readFilter(filter) == "All") "All" else CourseCatalog.getUniverseTitle(readFilter(filter)), null, u1_2.c(4288784313L), w_2.e(16), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            // A weight of 1 takes up the leftover width, which pushes the chevron to the end of
            // the row.
            z0_2.a(u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0)
            m0_2.a(s0.e_2.d(R.drawable.chevron_down, composer, 0), "", w0_2.i(w0_2.r(modifierCompanion, d1.h_2.k(13)), d1.h_2.k(10)), null, null, 0.0F, null, composer, 440, 120)
            // These end calls close, in reverse, the groups and node opened above; their count
            // must stay matched.
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            composer.L()
        }
    }
}
