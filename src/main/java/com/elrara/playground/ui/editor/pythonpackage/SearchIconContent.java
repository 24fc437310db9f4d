/*
 * Supplies the search icon content: it passes the image from t.m_2.a(s.a_2.a_3.a) with the
 * description "Search" to i1_2.a. PythonPackageComposables exposes INSTANCE as searchIcon under
 * key -622341156.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class SearchIconContent extends u_2 implements p_2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    SearchIconContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skip condition: i & 11 must equal 2 and composer.k() must be true. For example, i = 6
        // qualifies, while i = 0 gives 0 and draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-622341156, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-6.<anonymous> (PythonPackageActivity.kt:169)");
            }
            // Mirrors BackIconContent apart from the t.m_2 image and the "Search" description; 48
            // and 12 are the trailing ints.
            i1_2.a(t.m_2.a(s.a_2.a_3.a), "Search", null, 0L, composer, 48, 12);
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
