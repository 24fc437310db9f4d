package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

final class LazyItemContentFour extends Lambda implements Function3 {
    public static final LazyItemContentFour instance = new LazyItemContentFour();

    LazyItemContentFour() {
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
            m_2.U(-1089500434, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-4.<anonymous> (ChatActivity.kt:363)");
        }
        // Typing indicator as its own list item; it takes no arguments, so what it shows depends
        // only on its own code.
        ChatUiKt.TypingIndicator2(composer, 0);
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
