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
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import gs.Unit;

import qs.p_2;
import qs.q_2;

/**
 * Row showing the search icon followed by the "Find Courses" label, with 10dp padding; super(2)
 * declares two parameters, composer and change flags.
 */
final class FindCoursesRow extends rs.u_2 implements p_2 {

    public static final FindCoursesRow INSTANCE = new FindCoursesRow();

    FindCoursesRow() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Bits 11 of the change flags equal to 2 means nothing changed; when the composer also
        // allows skipping, the whole body is skipped via L().
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                // Key -1086397169 matches the key used when this lambda is wrapped in
                // HomePageComposableSingletons.
                m_2.U(-1086397169, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-1.<anonymous> (HomePageCompose.kt:352)");
            }

            androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
            androidx.compose.ui.h_2 modifier = j0_2.i(modifierCompanion, d1.h_2.k(10));
            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            composer.B(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.c_2.a.g(), verticalAlignment, composer, 48);
            composer.B(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            qs.a_2 nodeFactory = nodeCompanion.a();
            q_2 materializedContent = androidx.compose.ui.layout.x_2.b(modifier);
            // Creating a layout node needs an applier of the expected type; anything else is
            // reported before the node is emitted.
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.g()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }

            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // avoiding redundant node updates.
            if (updater.g() || !rs.Intrinsics.a(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.f(compositeKeyHash, setKeyHash);
            }

            materializedContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            //search icon
            m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.saerch, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            long textColor = u1_2.c(4284773515L);
            long fontSize = d1.w_2.e(14);
            // 8dp horizontal padding only, separating the label from the icon.
            modifier = j0_2.k(modifierCompanion, d1.h_2.k(8), 0.0F, 2, (Object) null);
            n3_2.b("Find Courses", modifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            // Closing calls run in reverse of the opening B/H calls; dropping or reordering one
            // unbalances the composer's group stack.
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

}
