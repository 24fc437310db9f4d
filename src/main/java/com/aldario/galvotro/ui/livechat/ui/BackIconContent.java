package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.Unit;

import qs.Function2;

import rs.Lambda;

import s.a_2;

// Back arrow icon of the top bar.
final class BackIconContent extends Lambda implements Function2 {
    public static final BackIconContent instance = new BackIconContent();

    BackIconContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips recomposition when no argument changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-10569109, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-2.<anonymous> (ChatActivity.kt:307)");
        }
        // The string "back" is the content description read by accessibility services; removing it
        // leaves the icon unlabeled.
        i1_2.a(t.b_2.a(a_2.a.a()), "back", null, 0L, composer, 48, 12);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
