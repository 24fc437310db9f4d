package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;

import b1.j_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

import theme.ThemeTypography;

/**
 * Content of the "Weekly" dropdown item. super(3) declares arity three for scope, composer and
 * flags.
 */
final class WeeklyItemLambda extends u_2 implements q_2 {
    public static final WeeklyItemLambda INSTANCE = new WeeklyItemLambda();

    WeeklyItemLambda() {
        super(3);
    }

    @Override // qs.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return g0_2.a;
    }

    public final void content(u0_2 itemScope, Composer composer, int changed) {
        // Rejects a null scope before anything is composed.
        t_2.f(itemScope, "$this$DropdownMenuItem");
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1666592158, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-2.<anonymous> (LeaderBoardPage.kt:289)");
        }
        // The 1573302 flags and 130488 mask belong to this argument list and must be recomputed if
        // it changes.
        n3_2.b("Weekly", w0_2.h(h_2.a_5, 0.0f, 1, null), s1_2.b.k(), 0L, null, null, ThemeTypography.getPoppinsFamily(), 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 1573302, 0, 130488);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
