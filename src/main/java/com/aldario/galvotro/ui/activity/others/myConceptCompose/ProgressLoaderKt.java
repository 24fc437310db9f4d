package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import gs.Unit;

import h4.e_2;
import h4.i_2;
import h4.k_2;
import h4.o_2;

import qs.Function2;

import rs.Intrinsics;
import rs.u_2;

/**
 * Composable wrapper that shows the looping loading animation at a fixed size.
 */
public final class ProgressLoaderKt {
    public static final void ProgressLoader(h_2 modifier, Composer composer, final int i) {
        Intrinsics.f(modifier, "modifier");
        Composer startedComposer = composer.j(851069186);
        // If the caller did not mark the modifier as stable or changed, ask the composer whether
        // it changed; 4 means changed and 2 means unchanged.
        int i2 = (i & 14) == 0 ? (startedComposer.T(modifier) ? 4 : 2) | i : i;
        // When the modifier is unchanged and the composer allows skipping, the previous output is
        // reused and nothing is redrawn.
        if ((i2 & 11) == 2 && startedComposer.k()) {
            startedComposer.L();
        } else {
            if (m_2.I()) {
                m_2.U(851069186, i, -1, "com.aldario.galvotro.ui.activity.others.myConceptCompose.ProgressLoader (MyConceptPage.kt:341)");
            }
            // The composition result loads asynchronously, so its value can be absent on the first
            // frames and the animation then draws nothing.
            i_2 compositionResult = o_2.q(k_2.d_2.a(k_2.d_2.b(com.aldario.galvotro.R.raw.loading_animation_lottie)), null, null, null, null, null, startedComposer, 0, 62);
            h4.a_2.c(unwrapComposition(compositionResult), false, false, null, 0.0f, 0, null, startedComposer, 8, 126);
            // Integer.MAX_VALUE iterations keeps the animation repeating for as long as the loader
            // stays on screen.
            e_2.b(unwrapComposition(compositionResult), w0_2.n(modifier, d1.h_2.k(100)), false, true, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, null, null, startedComposer, 1575944, 0, 8116);
            if (m_2.I()) {
                m_2.T();
            }
        }
        // Registers a restart lambda so recomposition can call ProgressLoader again with the same
        // modifier; the scope is null when no restart is needed.
        m2_2 scope = startedComposer.m();
        if (scope != null) {
            class ProgressLoaderContent extends u_2 implements Function2 {
                ProgressLoaderContent() {
                    super(2);
                }

                public final void render(Composer composer2, int changed) {
                    // The low bit of the changed flags is forced on so the restarted call is
                    // treated as forced recomposition.
                    ProgressLoaderKt.ProgressLoader(modifier, composer2, c2_2.a(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ProgressLoaderContent());
        }
    }

    private static final com.airbnb.lottie.d_2 unwrapComposition(i_2 result) {
        return result.getValue();
    }
}
