package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;

import b1.j_2;

import d1.w_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/**
 * Stateless "See Others" label used as the button content.
 */
final class SeeOthersLambda extends u_2 implements p_2 {
    public static final SeeOthersLambda INSTANCE = new SeeOthersLambda();

    SeeOthersLambda() {
        super(2);
    }

    public final void renderSeeOthers(Composer composer, int flags) {
        // Skips when the composer reports nothing changed.
        if ((flags & 0xB) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(207267554, flags, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.ComposableSingletons$MyConceptPageKt.lambda-1.<anonymous> (MyConceptPage.kt:316)");
        }
        long linkColor = s1_2.b.k();
        // Centered alignment, with the value converted through j_2.h before being passed to the
        // text call.
        int linkAlign = j_2.b.a();
        h_2 linkModifier = j0_2.j(h_2.a_5,
                d1.h_2.k((float) 8),
                d1.h_2.k((float) 4));
        // Fixed 13.5-sized label with 8 horizontal and 4 vertical padding, drawn in the color from
        // s1_2.b.k().
        n3_2.b("See Others", linkModifier, linkColor,
                w_2.c(13.5),
                null,
                null,
                null,
                0L, null, j_2.h(linkAlign), 0L, 0, false, 0,
                0, null, null, composer, 3_462, 0, 130_544);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderSeeOthers((Composer) obj, ((Number) obj2).intValue());
        return g0_2.a;
    }
}
