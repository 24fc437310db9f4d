package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.foundation.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/**
 * Draws the second-place drawable with a fixed scale option.
 */
final class SecondPlaceIconLambda extends u_2 implements p_2 {
    public static final SecondPlaceIconLambda INSTANCE = new SecondPlaceIconLambda();

    SecondPlaceIconLambda() {
        super(2);
    }

    @Override // qs.p_2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return g0_2.a;
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1111236107, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-6.<anonymous> (LeaderBoardPage.kt:806)");
        }
        // An empty string is passed as the description. The 24632 flags and 108 mask belong to
        // this argument list and must be recomputed if it changes.
        m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.i_2nd, composer, 0), "", null, null, androidx.compose.ui.layout.f_2.a.a(), 0.0f, null, composer, 24632, 108);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
