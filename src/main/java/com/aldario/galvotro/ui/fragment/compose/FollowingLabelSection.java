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

/* compiled from: ProfilePage.kt */
final class FollowingLabelSection extends Lambda implements Function2 {
    /**
     * Stateless composable body for the "Following" label.
     */
    public static final FollowingLabelSection INSTANCE = new FollowingLabelSection();

    FollowingLabelSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when arguments are unchanged and skipping is allowed.
        if ((changed & 11) != 2 || !composer.k()) {

            if (m_2.I()) {
                m_2.U(2082174917, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-9.<anonymous> (ProfilePage.kt:1655)");
            }

            // Padding is applied before the width, so the 80 dp width includes the 4 dp padding on
            // each side, which leaves the text about 72 dp.
            n3_2.b("Following", w0_2.r(j0_2.i(h_2.a_5, d1.h_2.k(4)), d1.h_2.k(80)), s1_2.b.k(), w_2.e(10), null, null, null, 0L, null, b1.j_2.h(b1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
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
