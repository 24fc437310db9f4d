package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import s0.e_2;

/* Icon of a bottom bar item. */
final class BottomBarIconContent extends rs.u_2 implements p_2 {
    final NavRoute navRoute;

    BottomBarIconContent(NavRoute navRoute) {
        super(2);
        this.navRoute = navRoute;
    }

    public final void renderIcon(Composer composer, int changed) {
        // When the flags say nothing changed and the composer may skip, the icon is not
        // recomposed.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1920801662, changed, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:211)");
        }
        // The icon is 25 dp with 2 dp padding on each side and an empty content description, so
        // the label alone names the item.
        i1_2.b(e_2.d(navRoute.getIconRes(), composer, 0), "", j0_2.i(w0_2.n(androidx.compose.ui.h_2.a_5, d1.h_2.k(25)), d1.h_2.k(2)), 0L, composer, 440, 8);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderIcon((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
