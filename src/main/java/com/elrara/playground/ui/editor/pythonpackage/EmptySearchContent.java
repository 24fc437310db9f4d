/*
 * Draws the not-found view from PythonPackageScreensKt with an empty query and a handler that only
 * checks for null. PythonPackageComposables exposes INSTANCE as emptySearch under key -1332898431.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class EmptySearchContent extends u_2 implements p_2 {
    public static final EmptySearchContent INSTANCE = new EmptySearchContent();

    EmptySearchContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Same skip rule as the other two-argument content here: when i & 11 is 2 (e.g. i = 6) and
        // composer.k() holds, it calls composer.L() instead.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-1332898431, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-9.<anonymous> (PythonPackageActivity.kt:446)");
            }
            // Both the string and the handler are fixed, so each call shows identical content; 54
            // is forwarded as the trailing int.
            PythonPackageScreensKt.showNotFound("", EmptySearchChangeHandler.INSTANCE, composer, 54);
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
