/*
 * Fills a button's u0_2 scope with the plain text "Try" at default styling.
 * PythonPackageComposables exposes INSTANCE as tryButton under key 1473910885.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class TryButtonContent extends u_2 implements q_2 {
    public static final TryButtonContent INSTANCE = new TryButtonContent();

    TryButtonContent() {
        super(3);
    }

    public final void render(u0_2 $this$Button, Composer composer, int i) {
        t_2.f($this$Button, "$this$Button");
        // Same mask 81 against 16 as the INSTALL button. For example, i = 18 gives 16 and may
        // skip, while i = 17 gives 17 and draws.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1473910885, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-8.<anonymous> (PythonPackageActivity.kt:435)");
            }
            // Unlike the INSTALL text, neither size nor font family is set; 6, 0 and 131070 go in
            // as the trailing ints.
            n3_2.b("Try", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The three casts run in order, and any mismatch throws ClassCastException before render
        // is reached.
        render((u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
