/*
 * A stateless function object of three arguments. Its invoke unboxes the change bits and calls
 * renderCreateButton, which passes the string "Create" to n3_2.b through the composer and then
 * returns g0_2.a.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class CreateButtonComposable7 extends u_2 implements q_2 {
    /**
     * Holds no fields, so one shared instance is enough.
     */
    public static final CreateButtonComposable7 INSTANCE = new CreateButtonComposable7();

    CreateButtonComposable7() {
        super(3);
    }

    public final void renderCreateButton(u0_2 buttonScope, Composer composer, int changed) {
        t_2.f(buttonScope, "$this$Button");
        // 81 is the bit set 64 + 16 + 1. When only the 16 bit of those is set and composer.k() is
        // true, it calls composer.L() and returns without reaching n3_2.b.
        if ((changed & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (androidx.compose.runtime.m_2.I()) {
            androidx.compose.runtime.m_2.U(595239625, changed, -1, "com.elrara.playground.ui.projects.dialog.ComposableSingletons$CreateProjectChooseTypeBottomSheetKt.lambda-7.<anonymous> (CreateProjectChooseTypeBottomSheet.kt:733)");
        }
        n3_2.b("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (androidx.compose.runtime.m_2.I()) {
            androidx.compose.runtime.m_2.T();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts scope and composer, and unboxes changed through Number, so any boxed integer type
        // is accepted.
        renderCreateButton((u0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
