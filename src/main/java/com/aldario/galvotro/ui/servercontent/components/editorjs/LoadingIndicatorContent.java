package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.d2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import coil.compose.p_2;

import gs.Unit;

import qs.Function0;
import qs.Function2;
import qs.Function3;
import qs.Function4;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Loading-state slot: a Box centring a 24dp progress indicator.
 */
final class LoadingIndicatorContent extends Lambda implements Function4 {
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    LoadingIndicatorContent() {
        super(4);
    }

    public final void drawLoadingIndicator(p_2 $this$SubcomposeAsyncImage, coil.compose.b_2.c_2.c_3 it, Composer composer, int $changed) {
        Intrinsics.f($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.f(it, "it");
        // Skips when the changed flags match 128 under mask 641 (inputs unchanged) and the
        // composer allows skipping.
        if ((($changed & 641) ^ 128) == 0 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(2091693222, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.ComposableSingletons$ImageBlockKt.lambda-1.<anonymous> (ImageBlock.kt:24)");
            }
            androidx.compose.ui.b_2 contentAlignment = androidx.compose.ui.b_2.a.m();
            Composer $composer2 = composer;
            $composer2.B(733328855);
            androidx.compose.ui.h_2.a_2 $this$Box = androidx.compose.ui.h_2.a_5;
            i0_2 measurePolicy = androidx.compose.foundation.layout.e_2.g(contentAlignment, false, $composer2, 6);
            $composer2.B(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a($composer2, 0);
            androidx.compose.runtime.u_2 localMap = $composer2.q();
            androidx.compose.ui.node.g_2.a_2 $this$Box$iv = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> constructor = $this$Box$iv.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> modifier$iv = x_2.b($this$Box);
            // Layout nodes may only be emitted under the expected applier type; otherwise the
            // runtime error helper is called.
            if (!($composer2.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer2.H();
            // During first composition the node is created; afterwards the existing node is
            // reused.
            if ($composer2.g()) {
                $composer2.r(constructor);
            } else {
                $composer2.s();
            }
            Composer updaterComposer = s3_2.a(composer);
            s3_2.b(updaterComposer, measurePolicy, $this$Box$iv.e());
            s3_2.b(updaterComposer, localMap, $this$Box$iv.g());
            Function2 setCompositeKeyHash = $this$Box$iv.b();
            // The key hash is written only when inserting or when it differs, so a recomposition
            // with the same hash skips the update.
            if (updaterComposer.g() || !Intrinsics.a(updaterComposer.C(), compositeKeyHash)) {
                updaterComposer.t(compositeKeyHash);
                updaterComposer.f(compositeKeyHash, setCompositeKeyHash);
            }
            modifier$iv.invoke(o2_2.a(o2_2.b(composer)), composer,
                    0);
            // The groups opened above must be closed in reverse order by the S, v, S, S calls that
            // follow; a mismatch corrupts the slot table.
            $composer2.B(2058660585);
            androidx.compose.foundation.layout.h_2 $this$Box$iv2 = androidx.compose.foundation.layout.h_2.a;
            d2_2.a(w0_2.n($this$Box, d1.h_2.k((float) 24)), 0L, 0.0f, 0L, 0, $composer2, 6, 30);
            $composer2.S();
            $composer2.v();
            $composer2.S();
            $composer2.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object e(Object p1, Object p2, Object p3, Object p4) {
        drawLoadingIndicator((p_2) p1, (coil.compose.b_2.c_2.c_3) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
