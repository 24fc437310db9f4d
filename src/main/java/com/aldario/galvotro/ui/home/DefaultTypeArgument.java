package com.aldario.galvotro.ui.home;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import gs.g0_2;

import qs.l_2;

final class DefaultTypeArgument extends rs.u_2 implements l_2 {

    public static final DefaultTypeArgument INSTANCE = new DefaultTypeArgument();

    DefaultTypeArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((k_2) o);
        return g0_2.a;
    }

    /**
     * The argument is given the default "0" and is set to the navigation type f0_2.m.
     */
    public final void configure(k_2 navArgument) {
        rs.t_2.f(navArgument, "$this$navArgument");
        navArgument.b("0");
        navArgument.c(f0_2.m);
    }
}
