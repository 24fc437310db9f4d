/*
 * A stateless function object of two arguments. Its invoke unboxes the change bits and calls
 * renderPackageNameLabel, which passes the string "Package name" to n3_2.b through the composer
 * and then returns g0_2.a.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class PackageNameLabelComposable9 extends u_2 implements p_2 {
    /**
     * Holds no fields, so one shared instance is enough.
     */
    public static final PackageNameLabelComposable9 INSTANCE = new PackageNameLabelComposable9();

    PackageNameLabelComposable9() {
        super(2);
    }

    public final void renderPackageNameLabel(Composer composer, int changed) {
        // 11 is the bit set 8 + 2 + 1. When only the 2 bit of those is set and composer.k() is
        // true, it calls composer.L() and returns without reaching n3_2.b.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (androidx.compose.runtime.m_2.I()) {
            androidx.compose.runtime.m_2.U(1487084184, changed, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-9.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:853)");
        }
        n3_2.b("Package name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (androidx.compose.runtime.m_2.I()) {
            androidx.compose.runtime.m_2.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts composer and unboxes changed through Number before delegating.
        renderPackageNameLabel((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
