/*
 * Draws PythonPackageScreensKt.showLibraryCard with a null first argument and the three
 * PackageItem handlers, each of which only checks for null. PythonPackageComposables wraps
 * INSTANCE as packageList under key 1109816235.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class PackageListContent extends u_2 implements p_2 {
    public static final PackageListContent INSTANCE = new PackageListContent();

    PackageListContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips via composer.L() only when i & 11 is 2 and composer.k() is true. For example, i =
        // 2 gives 2, while i = 1 gives 1 and draws.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1109816235, i, -1, "com.elrara.playground.ui.editor.pythonpackage.ComposableSingletons$PythonPackageActivityKt.lambda-10.<anonymous> (PythonPackageActivity.kt:454)");
            }
            // Slots two to four take the click, action and long-click handlers, so whatever
            // showLibraryCard calls on them only triggers their null checks. 3504 and 1 are passed
            // as the trailing ints.
            PythonPackageScreensKt.showLibraryCard(null, PackageItemClickHandler.INSTANCE, PackageItemActionHandler.INSTANCE, PackageItemLongClickHandler.INSTANCE, composer, 3504, 1);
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
