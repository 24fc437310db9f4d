package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/**
 * Emits nothing. It only brackets an empty body with the trace calls, so callers get a valid slot
 * that draws no content.
 */
final class PlaceholderLambda extends u_2 implements p_2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    PlaceholderLambda() {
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
            m_2.U(374485496, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-5.<anonymous> (LeaderBoardPage.kt:701)");
        }
        // The end call is kept even with no body, so the trace begin above always has its matching
        // end.
        if (m_2.I()) {
            m_2.T();
        }
    }
}
