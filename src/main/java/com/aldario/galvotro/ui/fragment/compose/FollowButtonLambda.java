package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Text content for the "Follow" label, with no scope argument since it is not placed inside a
 * button slot.
 */
final class FollowButtonLambda extends Lambda implements Function2 {
    public static final com.aldario.galvotro.ui.fragment.compose.FollowButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.FollowButtonLambda();

    FollowButtonLambda() {
        super(2);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        renderFollowButton(((androidx.compose.runtime.Composer) obj0), ((java.lang.Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Fixed label with padding of 4 and a width of 80, so long text wraps or clips rather than
     * widening the layout.
     */
    public final void renderFollowButton(androidx.compose.runtime.Composer $composer, int $changed) {
        // With mask 0xb, a value of 2 means nothing changed; only then, and only if the composer
        // permits, is the body skipped.
        if ((($changed & 0xb) == 2) && ($composer.k())) {
            $composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(2003867996, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-10.<anonymous> (ProfilePage.kt:1696)");
            }
            long textColor = s1_2.b.k();
            int textAlign = b1.j_2.b.a();
            n3_2.b("Follow", w0_2.r(j0_2.i(h_2.a_5, d1.h_2.k(4)), d1.h_2.k(80)), textColor, w_2.e(10), null, null, null, 0L, null, b1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 3510, 0, 130544);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }
}
