package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

// Small vertical gap as a list item.
final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent instance = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    public final void content(androidx.compose.foundation.lazy.b_2 $this$item, Composer composer, int changed) {
        Intrinsics.f($this$item, "$this$item");
        // Skips recomposition when no argument changed; with no inputs the spacer never needs
        // redrawing.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1554487831, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-3.<anonymous> (ChatActivity.kt:359)");
        }
        // Fixed 4 dp high spacer on a default modifier; the list item carries no data.
        z0_2.a(w0_2.i(androidx.compose.ui.h_2.a_5, d1.h_2.k(4)), composer, 6);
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
