package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Configures the planet argument of the slides destination as type f0_2.m. It has no default, so a
 * missing value fails.
 */
final class SlidePlanetArgument extends u_2 implements l_2 {
    public static final SlidePlanetArgument INSTANCE = new SlidePlanetArgument();

    SlidePlanetArgument() {
        super(1);
    }

    public final void configure(k_2 navArgument) {
        t_2.f(navArgument, "$this$navArgument");
        navArgument.c(f0_2.m);
    }

    @Override
    public Object invoke(Object argument) {
        configure((k_2) argument);
        return g0_2.a;
    }
}
