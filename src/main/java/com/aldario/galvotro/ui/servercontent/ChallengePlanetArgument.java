package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the planet argument of the challenge destination with the string type. No default
 * value is set, so it is required.
 */
final class ChallengePlanetArgument extends Lambda implements Function1 {
    public static final ChallengePlanetArgument INSTANCE = new ChallengePlanetArgument();

    ChallengePlanetArgument() {
        super(1);
    }

    public final void configure(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
    }

    @Override
    public Object invoke(Object argument) {
        configure((NavArgumentBuilder) argument);
        return Unit.INSTANCE;
    }
}
