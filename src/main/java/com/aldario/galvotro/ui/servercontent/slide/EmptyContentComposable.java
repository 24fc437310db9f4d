package com.aldario.galvotro.ui.servercontent.slide;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Lazy list item shown when there are no slides, telling the user to go back.
 */
final class EmptyContentComposable extends u_2 implements q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> {
    public static final EmptyContentComposable INSTANCE = new EmptyContentComposable();

    EmptyContentComposable() {
        super(3);
    }

    @Override
    public g0_2 invoke(androidx.compose.foundation.lazy.b_2 itemScope, Composer composer, Integer num) {
        Content(itemScope, composer, num.intValue());
        return g0_2.a;
    }

    public final void Content(androidx.compose.foundation.lazy.b_2 item, Composer composer, int changed) {
        t_2.f(item, "$this$item");
        // The mask 81 checks the flags for both arguments; when neither changed and skipping is
        // allowed, the item keeps its last output.
        if ((changed & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(717194762, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-4.<anonymous> (SlidesScreen.kt:556)");
        }
        // 131070 keeps every optional text argument at its default; only the string is given.
        n3_2.b("Content is empty. Go back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
