package com.aldario.galvotro.viewpager;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.s1_2;

import qs.p_2;

import rs.u_2;

final class CloseIconLambdaWrapper extends u_2 implements p_2 {
    public static final CloseIconLambdaWrapper instance = new CloseIconLambdaWrapper();

    CloseIconLambdaWrapper() {
        super(2);
    }

    /**
     * Draws the close icon, tinted with the color from s1_2.b.k(). The 3120 and 4 masks must match
     * the arguments that are passed.
     */
    public final void content(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1747402032, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-3.<anonymous> (SearchActivity.kt:249)");
            }
            // "close" is the accessibility content description, so it should not be left empty.
            i1_2.a(t.b_2.a(s.a_2.a_3.a), "close", null, s1_2.b.k(), $composer, 3120, 4);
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
