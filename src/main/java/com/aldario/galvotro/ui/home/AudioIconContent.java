package com.aldario.galvotro.ui.home;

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
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;

import com.aldario.galvotro.R;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

final class AudioIconContent extends rs.u_2 implements p_2 {

    public static final AudioIconContent instance = new AudioIconContent();

    AudioIconContent() {
        super(2);
    }

    public final void renderAudioLabel(Composer composer, int changed) {
        // When no input has changed and the composer can skip, the whole body is skipped;
        // otherwise the label row is emitted.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                // Trace markers are written only while composition tracing is on, and every start
                // here is closed by the matching end at the bottom.
                m_2.U(-1159126330, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-9.<anonymous> (HomePageCompose.kt:1553)");
            }
            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            androidx.compose.ui.h_2 modifier = j0_2.i(androidx.compose.ui.h_2.a_5, d1.h_2.k(4));
            // Each group start below must be paired with an end in reverse order, or the
            // composer's slot table is corrupted.
            composer.B(693286680);
            i0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.c_2.a.g(), verticalAlignment, composer, 48);
            composer.B(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 companion = androidx.compose.ui.node.g_2.k;
            qs.a_2<androidx.compose.ui.node.g_2> factory = companion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materializer = androidx.compose.ui.layout.x_2.b(modifier);
            // Layout nodes may only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.g()) {
                composer.r(factory);
            } else {
                composer.s();
            }
            Composer innerComposer = s3_2.a(composer);
            s3_2.b(innerComposer, measurePolicy, companion.e());
            s3_2.b(innerComposer, localMap, companion.g());
            p_2 setBlock = companion.b();
            // The composite key hash is written to the node only when it is new or has changed,
            // which avoids redundant updates.
            if (innerComposer.g() || !rs.t_2.a(innerComposer.C(), compositeKeyHash)) {
                innerComposer.t(compositeKeyHash);
                innerComposer.f(compositeKeyHash, setBlock);
            }
            materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // The empty content description leaves the icon undescribed for accessibility
            // services.
            m0_2.a(s0.e_2.d(R.drawable.fi_sr_volume_1, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            n3_2.b(" Audio", null, s1_2.b.a(), d1.w_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // These closing calls mirror the group starts and node start above, in reverse order.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderAudioLabel((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
