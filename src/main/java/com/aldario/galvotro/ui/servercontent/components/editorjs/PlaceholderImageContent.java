package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.m0_2;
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
 * Error-state slot: a Box centring the forum photo placeholder drawable.
 */
final class PlaceholderImageContent extends Lambda implements Function4 {
    public static final PlaceholderImageContent INSTANCE = new PlaceholderImageContent();

    PlaceholderImageContent() {
        super(4);
    }

    public final void drawPlaceholderImage(p_2 $this$SubcomposeAsyncImage, coil.compose.b_2.c_2.b_3 it, Composer composer, int $changed) {
        Intrinsics.f($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.f(it, "it");
        // Skips only when the changed flags masked by 641 equal 128, meaning no input changed, and
        // the composer can skip.
        if (($changed & 641) == 128 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-903071952, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.ComposableSingletons$ImageBlockKt.lambda-2.<anonymous> (ImageBlock.kt:34)");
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
            // Guard against emitting a layout node under an unexpected applier; the helper reports
            // the failure.
            if (!($composer2.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer2.H();
            // A new node is created only while inserting; on recomposition the node already in
            // place is reused.
            if ($composer2.g()) {
                $composer2.r(constructor);
            } else {
                $composer2.s();
            }
            Composer updaterComposer = s3_2.a(composer);
            s3_2.b(updaterComposer, measurePolicy, $this$Box$iv.e());
            s3_2.b(updaterComposer, localMap, $this$Box$iv.g());
            Function2 setCompositeKeyHash = $this$Box$iv.b();
            // Avoids rewriting the composite key hash when it is already current.
            if (updaterComposer.g() || !Intrinsics.a(updaterComposer.C(), compositeKeyHash)) {
                updaterComposer.t(compositeKeyHash);
                updaterComposer.f(compositeKeyHash, setCompositeKeyHash);
            }
            modifier$iv.invoke(o2_2.a(o2_2.b(composer)), composer,
                    0);
            // Opens a group closed by the calls below; the S, v, S, S sequence must mirror the B,
            // H and B calls above it.
            $composer2.B(2058660585);
            androidx.compose.foundation.layout.h_2 $this$Box$iv2 = androidx.compose.foundation.layout.h_2.a;
            // The content description is passed as null, so the placeholder carries no
            // accessibility label.
            m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.forum_photo_placeholder, $composer2, 0), null, null, null, null, 0.0f, null, $composer2, 56, 124);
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
        drawPlaceholderImage((p_2) p1, (coil.compose.b_2.c_2.b_3) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
