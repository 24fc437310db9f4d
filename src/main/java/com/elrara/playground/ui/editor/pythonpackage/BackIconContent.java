/*
 * Supplies content for the shared backIcon slot. It passes the image from t.b_2.a(s.a_2.a_3.a)
 * with the description "Back to previous" to i1_2.a. PythonPackageComposables wraps INSTANCE under
 * 1235445937, the same key this code reports to m_2.U.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class BackIconContent extends u_2 implements p_2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    BackIconContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Drawing is skipped through composer.L() only when i & 11 equals 2 and composer.k() is
        // true. For example, i = 2 and i = 6 both give 2, while i = 3 gives 3 and always draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1235445937, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-2.<anonymous> (PythonPackageActivity.kt:125)");
            }
            i1_2.a(t.b_2.a(s.a_2.a_3.a), "Back to previous", null, 0L, composer, 48, 12);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A second argument that is not a Number fails the cast with ClassCastException before
        // render runs.
        render((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }
}
