package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;

import b1.j_2;

import d1.w_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

import theme.ThemeTypography;

/**
 * Draws the "Apply" label. super(2) declares arity two, which matches invoke(composer, changed).
 */
final class ApplyButtonLambda extends u_2 implements p_2 {
    public static final ApplyButtonLambda INSTANCE = new ApplyButtonLambda();

    ApplyButtonLambda() {
        super(2);
    }

    @Override // qs.p_2
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed, so a null or non-numeric second argument throws here.
        content((Composer) obj, ((Number) obj2).intValue());
        return g0_2.a;
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        // The trace start and end calls sit under the same check, so each begin has a matching
        // end.
        if (m_2.I()) {
            m_2.U(2117026814, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-1.<anonymous> (LeaderBoardPage.kt:259)");
        }
        // The 1576326 flags and 130480 mask are tied to this exact argument list. Adding, removing
        // or reordering arguments means recomputing both.
        n3_2.b("Apply", j0_2.j(h_2.a_5, d1.h_2.k(8), d1.h_2.k(10)), s1_2.b.k(), w_2.e(16), null, null, ThemeTypography.getPoppinsFamily(), 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 1576326, 0, 130480);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
