/*
 * Draws the given n2_2 data through s2_2.d, passing a modifier built by k_2.g from h_2.a_5,
 * d1.h_2.k(2) and a value read from the current p1_2 state. PythonPackageComposables exposes
 * INSTANCE as snackbarData under key 1931539354, and TabItemContent passes that field on to
 * q2_2.b.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.foundation.k_2;
import androidx.compose.material.n2_2;
import androidx.compose.material.p1_2;
import androidx.compose.material.s2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class SnackbarDataContent extends u_2 implements q_2 {
    public static final SnackbarDataContent INSTANCE = new SnackbarDataContent();

    SnackbarDataContent() {
        super(3);
    }

    public final void render(n2_2 data, Composer composer, int i) {
        t_2.f(data, "data");

        // Unlike the other content classes here, there is no skip branch: every call reaches
        // s2_2.d.
        if (m_2.I()) {
            m_2.U(1931539354, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-3.<anonymous> (PythonPackageActivity.kt:107)");
        }

        // p1_2.a.a is called with the composer on each render, so its .l() value is read fresh on
        // every pass rather than cached. 8 and 252 are the trailing ints.
        s2_2.d(data, k_2.g(h_2.a_5, d1.h_2.k(2), p1_2.a.a(composer, p1_2.b | 0).l(), null, 4, null), false, null, 0L, 0L, 0L, 0.0f, composer, 8, 252);

        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A p1 that is not an n2_2 throws ClassCastException before render runs.
        render((n2_2) p1, (Composer) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
