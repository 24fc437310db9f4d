package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.d2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

// Full-width divider as a list item.
final class DividerItemContentSix extends Lambda implements Function3 {
    public static final DividerItemContentSix instance = new DividerItemContentSix();

    DividerItemContentSix() {
        super(3);
    }

    public final void content(androidx.compose.foundation.lazy.b_2 $this$item, Composer composer, int changed) {
        Intrinsics.f($this$item, "$this$item");
        // Skips recomposition when no argument changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-407276573, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-6.<anonymous> (ChatActivity.kt:401)");
        }
        // Divider fills the width and wraps its content centred; all other divider settings keep
        // their defaults.
        d2_2.a(w0_2.z(w0_2.h(androidx.compose.ui.h_2.a_5, 0.0f, 1, null), androidx.compose.ui.b_2.a.g(), false, 2, null), 0L, 0.0f, 0L, 0, composer, 6, 30);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((androidx.compose.foundation.lazy.b_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
