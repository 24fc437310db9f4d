package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the planet argument of the sub-slides destination as type f0_2.m. It has no default,
 * but it is paired with IsLastArgument.
 */
final class SubSlidePlanetArgument extends Lambda implements Function1 {
    public static final SubSlidePlanetArgument INSTANCE = new SubSlidePlanetArgument();

    SubSlidePlanetArgument() {
        super(1);
    }

    public final void configure(k_2 navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.c(f0_2.m);
    }

    @Override
    public Object invoke(Object argument) {
        configure((k_2) argument);
        return Unit.INSTANCE;
    }
}
