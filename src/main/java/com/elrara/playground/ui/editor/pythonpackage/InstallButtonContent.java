/*
 * Fills a button's u0_2 scope with the text "INSTALL", using w_2.e(12) as its size argument and
 * the font family from AppTypography. PythonPackageComposables exposes INSTANCE as installButton
 * under key 379989075.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.text.font.l_2;

import d1.w_2;

import app.theme.AppTypography;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class InstallButtonContent extends u_2 implements q_2 {
    public static final InstallButtonContent INSTANCE = new InstallButtonContent();

    InstallButtonContent() {
        super(3);
    }

    public final void render(u0_2 $this$Button, Composer composer, int i) {
        t_2.f($this$Button, "$this$Button");
        // Uses mask 81 against 16. For example, 16 & 81 = 16 and 18 & 81 = 16 can both skip, while
        // 17 gives 17 and 80 gives 80, so those always draw.
        if ((i & 81) == 16 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(379989075, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-7.<anonymous> (PythonPackageActivity.kt:402)");
            }
            // The font family is fetched on each render rather than kept in the shared instance.
            l_2 fontFamily = AppTypography.getFontFamily();
            // Passes "INSTALL" with w_2.e(12) in the fourth position and fontFamily in the
            // seventh; every other position stays null, zero or false.
            n3_2.b("INSTALL", null, 0L, w_2.e(12), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130998);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts p1 to the scope and p3 to Number; a wrong type throws ClassCastException before
        // anything is drawn.
        render((u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
