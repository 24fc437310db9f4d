package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.j0_2;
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
 * Stateless composable body for the "Invite Friends" title text.
 */
final class InviteFriendsTitleSection extends Lambda implements Function2 {
    public static final InviteFriendsTitleSection INSTANCE = new InviteFriendsTitleSection();

    InviteFriendsTitleSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when arguments are unchanged and skipping is allowed.
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(-1604475876, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-7.<anonymous> (ProfilePage.kt:1489)");
            }

            // Title text with 8 dp horizontal and 4 dp vertical padding at 14 sp; the
            // text-alignment argument is passed explicitly.
            n3_2.b("Invite Friends", j0_2.j(h_2.a_5, d1.h_2.k(8), d1.h_2.k(4)), s1_2.b.k(), w_2.e(14), null, null, null, 0L, null, b1.j_2.h(b1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130544);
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
