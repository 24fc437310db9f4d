package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;

import com.aldario.galvotro.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: ProfilePage.kt */
final class GoButtonSection extends Lambda implements Function2 {
    /**
     * Stateless composable body for the "Go" label followed by an arrow, laid out in a Row.
     */
    public static final GoButtonSection INSTANCE = new GoButtonSection();

    GoButtonSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the flags mark all arguments unchanged and the composer can skip.
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(-1490776549, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-6.<anonymous> (ProfilePage.kt:1030)");
            }

            h_2 modifier = j0_2.j(h_2.a_5, d1.h_2.k(8), d1.h_2.k(2));

            // Row with the label and the arrow
            b_2.c_2 verticalAlignment = b_2.a.i();
            c_2 arrangement = c_2.a;
            c_2.f_2 horizontalArrangement = arrangement.b();
            composer.B(693286680);
            // Row measure policy built from a vertical centre alignment and the arrangement;
            // creating it is wrapped in its own group.
            i0_2 rememberRowMeasurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.B(-1323940314);
            int keyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 constructorCurrent = composer.q();
            g_2.a_2 node = g_2.k;
            qs.a_2<g_2> constructorLambda = node.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> modifierMaterializerOf = x_2.b(modifier);
            // The emitted node requires an applier of the expected type.
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // A new node is created only during insertion; otherwise the current node is reused.
            if (composer.g()) {
                composer.r(constructorLambda);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rememberRowMeasurePolicy, node.e());
            s3_2.b(updater, constructorCurrent, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only on insert or on change.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.f(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(o2_2.a(o2_2.b(composer)), composer, 0);

            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;

            // The spaces around "Go" add a gap between the text and the arrow without a separate
            // spacer.
            n3_2.b(" Go ", null, s1_2.b.k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            m0_2.a(s0.e_2.d(R.drawable.arrow, composer, 0), "", h_2.a_5, null, null, 0.0f, null, composer, 440, 120);
            // Four closes: row content group, row node, then the two outer groups opened above;
            // keep them balanced with the opens.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            composer.L();
        }
    }

    @Override // qs.p_2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
