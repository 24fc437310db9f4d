package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import a0.c_2;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

import theme.ThemeColors;

/**
 * Root scaffold that fills the screen with the theme background color.
 */
final class OnCreateContent extends u_2 implements p_2 {
    final MyConceptPage page;

    OnCreateContent(MyConceptPage page) {
        super(2);
        this.page = page;
    }

    public final void renderScaffold(Composer composer, int changed) {
        if ((changed & 0xB) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1733637357, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.onCreate.<anonymous>.<anonymous> (MyConceptPage.kt:51)");
        }
        // The content lambda key -380745137 equals the trace key in OnCreateInnerContent. Changing
        // one without the other breaks the match between the wrapper and its body.
        w2_2.a(w0_2.f(h_2.a_5, 0.0f, 1, null), null,
                ThemeColors.getColorBackground(), 0L, null,
                0.0f, (p_2) c_2.b(composer, -380745137, true,
                        new OnCreateInnerContent(page)), composer, 1_573_254, 58);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderScaffold((Composer) obj, ((Number) obj2).intValue());
        return g0_2.a;
    }
}
