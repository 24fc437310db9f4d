/*
 * Forwards its r2_2 argument to q2_2.b together with the shared snackbarData content from
 * PythonPackageComposables. PythonPackageComposables exposes INSTANCE as tabItem under key
 * 412111943.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.material.q2_2;
import androidx.compose.material.r2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class TabItemContent extends u_2 implements q_2 {
    public static final TabItemContent INSTANCE = new TabItemContent();

    TabItemContent() {
        super(3);
    }

    public final void render(r2_2 it, Composer composer, int i) {
        t_2.f(it, "it");
        // When i & 14 is 0, the flags gain 4 if composer.T(it) is true and 2 otherwise. For
        // example, i = 0 becomes 4 or 2, while i = 4 is left as it is.
        if ((i & 14) == 0) {
            i |= composer.T(it) ? 4 : 2;
        }

        // Tested after the update above, with mask 91 against 18. For example, 18 & 91 = 18 may
        // skip, while 20 & 91 = 16 draws.
        if ((i & 91) == 18 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(412111943, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-4.<anonymous> (PythonPackageActivity.kt:105)");
            }

            // Keeps only the bits of i covered by 14 and ORs in 384. For example, i = 20 gives 4 |
            // 384 = 388.
            q2_2.b(it, null, PythonPackageComposables.instance.getSnackbarData(), composer, i & 14 | 384, 2);

            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((r2_2) p1, (Composer) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
