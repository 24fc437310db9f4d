package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Text content for the "Try Pro" button, taking the button's row scope as its first argument.
 */
final class TryProButtonLambda extends Lambda implements Function3 {
    public static final com.aldario.galvotro.ui.fragment.compose.TryProButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.TryProButtonLambda();

    TryProButtonLambda() {
        super(3);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1, java.lang.Object obj2) {
        renderTryPro(((u0_2) obj0), ((androidx.compose.runtime.Composer) obj1), ((java.lang.Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The first argument is only passed through; the body draws a single text line.
     */
    public final void renderTryPro(u0_2 $this$Button, androidx.compose.runtime.Composer $composer, int $changed) {
        // Skips only when the flags report no changed inputs and the composer allows skipping;
        // otherwise it redraws.
        if ((($changed & 0x51) == 0x10) && ($composer.k())) {
            $composer.L();
        } else {
            // Trace markers run only while composition tracing is on, and each start must be
            // paired with the end below.
            if (m_2.I()) {
                m_2.U(-689397474, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-1.<anonymous> (ProfilePage.kt:597)");
            }
            n3_2.b("Try Pro", null, s1_2.b.k(), w_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }
}
