package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.navigation.a0_2;
import androidx.navigation.l_2;

import com.aldario.galvotro.ui.fragment.compose.ProfilePageKt;

import gs.g0_2;

import qs.q_2;

final class ProfileRouteContent extends rs.u_2 implements q_2 {
    final a0_2 $navController;

    ProfileRouteContent(a0_2 navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((l_2) o, (Composer) o1, ((Number) o2).intValue());
        return g0_2.a;
    }

    /**
     * The profile screen needs only the nav controller; it takes no arguments and no view model
     * here.
     */
    public final void content(l_2 it, Composer composer, int i) {
        rs.t_2.f(it, "it");
        if (m_2.I()) {
            m_2.U(578784948, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:152)");
        }
        ProfilePageKt.ProfilePage(this.$navController, composer, 8);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
