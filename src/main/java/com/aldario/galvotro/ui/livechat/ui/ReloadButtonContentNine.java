package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

// "Reload" label shown inside a button.
final class ReloadButtonContentNine extends Lambda implements Function3 {
    public static final ReloadButtonContentNine instance = new ReloadButtonContentNine();

    ReloadButtonContentNine() {
        super(3);
    }

    public final void content(u0_2 $this$Button, Composer composer, int changed) {
        Intrinsics.f($this$Button, "$this$Button");
        // Skips recomposition when no argument changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(2080121260, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-9.<anonymous> (ChatActivity.kt:504)");
        }
        // Plain text with every style argument left at its default, so it takes the button's
        // content colour and text style.
        n3_2.b("Reload", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((u0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
