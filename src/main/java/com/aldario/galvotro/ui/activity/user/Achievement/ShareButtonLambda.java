package com.aldario.galvotro.ui.activity.user.Achievement;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.t1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareButtonLambda
        extends Lambda
        implements Function2 {
    public static final ShareButtonLambda INSTANCE = new ShareButtonLambda();

    ShareButtonLambda() {
        super(2);
    }

    // Row with the share icon followed by the "Share" label.
    public final void renderShareButton(Composer composer, int changed) {
        // 0xB masks the changed bits; when the value is 2 and the composer allows skipping,
        // recomposition is skipped.
        if ((changed & 0xB) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1890190880, changed, -1, "com.aldario.galvotro.ui.activity.user.Achievement.ComposableSingletons$AchievementPageKt.lambda-1.<anonymous> (AchievementPage.kt:322)");
            }

            h_2.a_2 companion = h_2.a_5;
            // Horizontal padding 12 dp, vertical 8 dp.
            h_2 modifier = j0_2.j(companion, d1.h_2.k(12), d1.h_2.k(8));

            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.b();

            // Every group started here must be closed below, in reverse order: the S/v/S/S calls
            // near the end balance these B and H starts. Adding or removing a start without a
            // matching end corrupts the composition.
            composer.B(693286680);
            i0_2 measurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.B(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeFactory = androidx.compose.ui.node.g_2.k;
            qs.a_2<androidx.compose.ui.node.g_2> constructor = nodeFactory.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> skippableUpdate = x_2.b(modifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            // A node is created on first insertion; otherwise the existing node is reused.
            if (composer.g()) {
                composer.r(constructor);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, measurePolicy, nodeFactory.e());
            s3_2.b(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only when inserting or when the stored value
            // differs.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;

            // The 16 dp icon with a 2 dp bottom padding, tinted with a fixed ARGB colour. The
            // empty content description gives it no accessibility label.
            m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.share_icon, composer, 0), "", j0_2.m(w0_2.n(companion, d1.h_2.k(16)), 0.0F, 0.0F, 0.0F, d1.h_2.k(2), 7, null), null, null, 0.0F, t1_2.a_2.c(t1_2.b, u1_2.c(4294507260L), 0, 2, null), composer, 1573304, 56);
            // The leading spaces in "  Share" act as the gap between the icon and the text.
            n3_2.b("  Share", null, 0L, w_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);

            composer.S();
            composer.v();
            composer.S();
            composer.S();

            if (m_2.I())
                m_2.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderShareButton((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
