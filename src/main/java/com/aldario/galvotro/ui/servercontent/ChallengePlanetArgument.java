package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the planet argument of the challenge destination with the f0_2.m type. No default
 * value is set, so it is required.
 */
final class ChallengePlanetArgument extends Lambda implements Function1 {
    public static final ChallengePlanetArgument INSTANCE = new ChallengePlanetArgument();

    ChallengePlanetArgument() {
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
