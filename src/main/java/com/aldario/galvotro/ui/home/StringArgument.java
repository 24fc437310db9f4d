package com.aldario.galvotro.ui.home;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import gs.g0_2;

import qs.l_2;

final class StringArgument extends rs.u_2 implements l_2 {

    public static final StringArgument INSTANCE = new StringArgument();

    StringArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((k_2) o);
        return g0_2.a;
    }

    /**
     * Only the type is set, with no default, so the route must supply this argument itself.
     */
    public final void configure(k_2 navArgument) {
        rs.t_2.f(navArgument, "$this$navArgument");
        navArgument.c(f0_2.m);
    }
}
