package com.aldario.galvotro.viewpager;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import qs.p_2;

import rs.u_2;

import t.f_2;

final class ScrollToTopIconLambdaWrapper extends u_2 implements p_2 {
    public static final ScrollToTopIconLambdaWrapper instance = new ScrollToTopIconLambdaWrapper();

    ScrollToTopIconLambdaWrapper() {
        super(2);
    }

    /**
     * Draws the scroll-to-top icon with the default tint; the mask of 12 leaves the modifier and
     * the tint at their defaults.
     */
    public final void content(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1944829486, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-4.<anonymous> (SearchActivity.kt:269)");
            }
            // "scroll to top" is the content description that screen readers read out.
            i1_2.a(f_2.a(s.a_2.a.a()), "scroll to top", null, 0L, $composer, 48, 12);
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
