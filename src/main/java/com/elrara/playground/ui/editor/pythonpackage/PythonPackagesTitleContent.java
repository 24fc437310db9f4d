/*
 * Supplies the title content, the plain text "Python packages" drawn through n3_2.b with every
 * styling argument left at null or zero. PythonPackageComposables exposes INSTANCE as
 * packagesTitle under key 2104881935.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class PythonPackagesTitleContent extends u_2 implements p_2 {
    public static final PythonPackagesTitleContent INSTANCE = new PythonPackagesTitleContent();

    PythonPackagesTitleContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips through composer.L() only when i & 11 is 2 and composer.k() holds. For example, 2
        // & 11 = 2 may skip, while 8 & 11 = 8 always draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(2104881935, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-1.<anonymous> (PythonPackageActivity.kt:118)");
            }
            // Only the text argument is set; 6, 0 and 131070 go in as the trailing ints, unlike
            // the INSTALL call, which also sets size and font.
            n3_2.b("Python packages", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts p1 to Composer and p2 to Number; a wrong type throws before anything is drawn.
        render((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }
}
