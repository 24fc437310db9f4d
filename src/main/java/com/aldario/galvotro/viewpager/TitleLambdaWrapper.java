package com.aldario.galvotro.viewpager;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import d1.w_2;

import qs.p_2;

import rs.u_2;

final class TitleLambdaWrapper extends u_2 implements p_2 {
    public static final TitleLambdaWrapper instance = new TitleLambdaWrapper();

    TitleLambdaWrapper() {
        super(2);
    }

    /**
     * Draws the fixed placeholder title; it skips when the changed mask reports no change.
     */
    public final void content(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-141085491, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-2.<anonymous> (SearchActivity.kt:213)");
            }
            // The style sets font sizes of 14 and 21 through w_2.e, and 16646105 is the defaults
            // mask for the unset style fields; any field set here must be cleared from that mask.
            n3_2.b("Search course & content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.ui.text.i0_2.c(androidx.compose.ui.text.i0_2.d.a(), 0L, w_2.e(14), androidx.compose.ui.text.font.b0_2.b.g(), null, null, ri.d_2.a(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.e(21), null, null, null, 0, 0, null, 16646105, null), $composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return gs.g0_2.a;
    }
}
