/*
 * Supplies the label content, the plain text "Search" drawn through n3_2.b with default styling.
 * PythonPackageComposables exposes INSTANCE as searchLabel under key 1576790589. The same string
 * is used as the description in SearchIconContent.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class SearchLabelContent extends u_2 implements p_2 {
    public static final SearchLabelContent INSTANCE = new SearchLabelContent();

    SearchLabelContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Draws unless i & 11 is 2 and composer.k() is true. For example, i = 10 gives 10 & 11 =
        // 10 and always draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1576790589, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-5.<anonymous> (PythonPackageActivity.kt:172)");
            }
            // Every argument except the text is null or zero; 6, 0 and 131070 are the trailing
            // ints, the same as for the title and Try texts.
            n3_2.b("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }
}
