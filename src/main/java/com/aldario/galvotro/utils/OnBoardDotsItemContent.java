package com.aldario.galvotro.utils;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.r_2;

import rs.t_2;
import rs.u_2;

/**
 * Draws one onboarding dot: a wide gradient pill when selected, a narrower rounded bar otherwise.
 */
final class OnBoardDotsItemContent extends u_2 implements r_2 {
    final int selectedIndex;
    final long inactiveColor;
    final int dotCount;

    OnBoardDotsItemContent(int selectedIndex, long inactiveColor, int dotCount) {
        super(4);
        this.selectedIndex = selectedIndex;
        this.inactiveColor = inactiveColor;
        this.dotCount = dotCount;
    }

    public final void drawOnBoardDotItem(androidx.compose.foundation.lazy.b_2 items, int index, Composer composer, int changed) {
        t_2.f(items, "$this$items");
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.T(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skips redrawing when neither the item scope nor the index changed and the composer
        // allows skipping.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-698111065, changed, -1, "com.aldario.galvotro.utils.OnBoardDotsIndicator.<anonymous>.<anonymous>.<anonymous> (Indicator.kt:131)");
        }
        // Selected is 30 by 8 with 3 corner rounding and a fixed gradient; unselected is 10 by 8
        // in inactiveColor. A selectedIndex outside 0 to dotCount - 1 highlights no dot.
        if (index == selectedIndex) {
            composer.B(155998237);
            androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.lazy.b_2.b(items, androidx.compose.foundation.h_2.b(e0.e_2.a(w0_2.i(w0_2.r(androidx.compose.ui.h_2.a_5, d1.h_2.k(30)), d1.h_2.k(8)), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(3))), i1_2.a_2.d(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4290195117L)), s1_2.l(u1_2.c(4283695342L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), null, 1, null), composer, 0);
            composer.S();
        } else {
            composer.B(155998888);
            androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.lazy.b_2.b(items, androidx.compose.foundation.h_2.d(e0.e_2.a(w0_2.i(w0_2.r(androidx.compose.ui.h_2.a_5, d1.h_2.k(10)), d1.h_2.k(8)), androidx.compose.foundation.shape.g_2.f()), inactiveColor, null, 2, null), null, 1, null), composer, 0);
            composer.S();
        }
        // A 2-wide spacer follows every dot but the last, so n dots get n - 1 gaps.
        if (index != dotCount - 1) {
            z0_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(2), 0.0f, 2, null), composer, 6);
        }
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        drawOnBoardDotItem((androidx.compose.foundation.lazy.b_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return g0_2.a;
    }
}
