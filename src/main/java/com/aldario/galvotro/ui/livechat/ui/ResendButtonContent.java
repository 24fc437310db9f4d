package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.material.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.text.font.b0_2;

import d1.w_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

// "Resend" label shown inside a text button.
final class ResendButtonContent extends Lambda implements Function3 {
    public static final ResendButtonContent instance = new ResendButtonContent();

    ResendButtonContent() {
        super(3);
    }

    public final void content(u0_2 $this$TextButton, Composer composer, int changed) {
        Intrinsics.f($this$TextButton, "$this$TextButton");
        // Bit pattern 0x51 == 16 means no argument changed; when the composer can skip, the whole
        // label is left as last drawn.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            // Trace marker only while composition tracing is on; it must be closed by the matching
            // end call below.
            m_2.U(-808347646, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-16.<anonymous> (ChatActivity.kt:963)");
        }
        // Font size is 14 sp in semi-bold with the app font family; colour is read from the
        // current theme, so it follows theme changes.
        n3_2.b("Resend", null, p1_2.a.a(composer, p1_2.b | 0).j(), w_2.e(14), null, b0_2.b.g(), ri.AppFonts.getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772550, 0, 130962);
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
