package com.aldario.galvotro.ui.planet

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.m0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.ui.graphics.i1_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.text.font.b0_2
import androidx.compose.ui.text.z_2
import com.aldario.galvotro.ui.profile.ProfileState
import d1.w_2
import kotlin.collections.s_2

// Gem counter: a gradient box holding a row with the diamond icon and the user's gem total.
internal class PlanetDiamondBadge(private val profileState: ProfileState) : Function2<Composer, Int, Unit> {
    fun renderBadge(composer: Composer, i: Int) {
        // When no parameter bits report a change and the composer may skip, the badge reuses its
        // previous output instead of re-emitting.
        if ((i and 11) == 2 && composer.k()) {
            composer.L()
            return
        } else {
            // Trace markers open only while composition tracing is enabled; the matching end call
            // is guarded the same way.
            if (m_2.I()) {
                m_2.U(
                    -50804323,
                    i,
                    -1,
                    "com.aldario.galvotro.ui.planet.PlanetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlanetScreen.kt:185)"
                )
            }
            // The background is a horizontal gradient between two fixed colours applied to the
            // outer box modifier.
            val background = androidx.compose.foundation.h_2.b(
                androidx.compose.ui.h_2.a_5,
                i1_2.a_2.b(
                    i1_2.b,
                    s_2.p(*arrayOf(s1_2.l(u1_2.c(4284440575L)), s1_2.l(u1_2.c(4283572944L)))),
                    0L,
                    0L,
                    0,
                    14,
                    null
                ),
                null,
                0f,
                6,
                null
            )
            // Every group opened here must be closed in reverse order by the calls at the end; an
            // unbalanced group corrupts the slot table.
            composer.B(733328855)
            val alignment = androidx.compose.ui.b_2.a
            val boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0)
            composer.B(-1323940314)
            val boxKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
            val boxLocals = composer.q()
            val companion = androidx.compose.ui.node.g_2.k
            val boxFactory = companion.a()
            val boxContent = x_2.b(background)
            // The node can only be emitted by the UI applier; any other applier is reported as an
            // error before insertion.
            if (composer.l() !is androidx.compose.runtime.e_2) {
                androidx.compose.runtime.i_2.c()
            }
            composer.H()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.r(boxFactory)
            } else {
                composer.s()
            }
            val composer2 = s3_2.a(composer)
            s3_2.b(composer2, boxPolicy, companion.e())
            s3_2.b(composer2, boxLocals, companion.g())
            val setBoxKeyHash = companion.b()
            // The key hash is rewritten only on first insertion or when it changed, to avoid
            // redundant node updates.
            if (composer2.g() || composer2.C() != boxKeyHash) {
                composer2.t(boxKeyHash)
                composer2.f(boxKeyHash, setBoxKeyHash)
            }
            boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            // Padding of 4 horizontally and 6 vertically around the row.
            val paddingAll = j0_2.j(androidx.compose.ui.h_2.a_5, d1.h_2.k(4f), d1.h_2.k(6f))
            val center = androidx.compose.foundation.layout.c_2.a.b()
            val vertical = alignment.i()
            composer.B(693286680)
            // The row centres its children horizontally and vertically; 54 passes the arrangement
            // and alignment as static.
            val rowPolicy = t0_2.a(center, vertical, composer, 54)
            composer.B(-1323940314)
            val rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
            val rowLocals = composer.q()
            val rowFactory = companion.a()
            val composeColumn = x_2.b(paddingAll)
            if (composer.l() !is androidx.compose.runtime.e_2) {
                androidx.compose.runtime.i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.r(rowFactory)
            } else {
                composer.s()
            }
            val composerSet = s3_2.a(composer)
            s3_2.b(composerSet, rowPolicy, companion.e())
            s3_2.b(composerSet, rowLocals, companion.g())
            val setComposeInsets = companion.b()
            if (composerSet.g() || composerSet.C() != rowKeyHash) {
                composerSet.t(rowKeyHash)
                composerSet.f(rowKeyHash, setComposeInsets)
            }
            composeColumn.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            // The empty content description leaves the diamond icon unlabelled for accessibility;
            // the icon is 16 square with 2 of bottom padding.
            m0_2.a(
                s0.e_2.d(com.aldario.galvotro.R.drawable.diamond_2, composer, 0),
                "",
                j0_2.m(
                    w0_2.n(androidx.compose.ui.h_2.a_5, d1.h_2.k(16f)),
                    0f,
                    0f,
                    0f,
                    d1.h_2.k(2f),
                    7,
                    null
                ),
                null,
                null,
                0f,
                null,
                composer,
                440,
                120
            )
            // A missing stats object shows 0 gems; the surrounding spaces pad the number inside
            // the badge.
            n3_2.b(
                " " + (profileState.profileStats?.totalGem ?: 0) + ' ',
                j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(4f), 0f, 2, null),
                s1_2.b.k(),
                w_2.e(13),
                null,
                b0_2.b.i(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                androidx.compose.ui.text.i0_2(
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, z_2(false), null, 0, 0, null, 16252927, null
                ),
                composer,
                200112,
                0,
                65488
            )
            // Closes the row and box groups in the reverse order they were opened above.
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            if (m_2.I()) {
                m_2.T()
            }
        }
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        renderBadge(p1, p2)
    }
}
