/*
 * Draws PythonPackageScreensKt.showLibraryGrid with a null first argument and the three PackageRow
 * handlers, which do nothing but check for null. PythonPackageComposables wraps INSTANCE as
 * packageRow under key -1086850207.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class PackageRowContent extends u_2 implements p_2 {
    public static final PackageRowContent INSTANCE = new PackageRowContent();

    PackageRowContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // The skip test is the same as in the other two-argument content. For example, i = 6 gives
        // 6 & 11 = 2 and may skip, while i = 7 gives 3 and draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-1086850207, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-11.<anonymous> (PythonPackageActivity.kt:463)");
            }
            // Click, action and long-click slots receive the PackageRow handlers, so any call that
            // showLibraryGrid makes on them ends at a null check. 3504 and 1 are the trailing
            // ints.
            PythonPackageScreensKt.showLibraryGrid(null, PackageRowClickHandler.INSTANCE, PackageRowActionHandler.INSTANCE, PackageRowLongClickHandler.INSTANCE, composer, 3504, 1);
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
