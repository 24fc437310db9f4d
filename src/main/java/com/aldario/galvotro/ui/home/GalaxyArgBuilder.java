package com.aldario.galvotro.ui.home;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;

/* Configures the type of the "galaxy" navigation argument. */
final class GalaxyArgBuilder extends rs.u_2 implements l_2 {
    public static final GalaxyArgBuilder INSTANCE = new GalaxyArgBuilder();

    GalaxyArgBuilder() {
        super(1);
    }

    public final void configureArgument(k_2 builder) {
        t_2.f(builder, "$this$navArgument");
        // Sets the argument's type; the "galaxy" route reads it back with getString, so the type
        // must stay string-compatible.
        builder.c(f0_2.m);
    }

    @Override
    public Object invoke(Object value) {
        configureArgument((k_2) value);
        return g0_2.a;
    }
}
