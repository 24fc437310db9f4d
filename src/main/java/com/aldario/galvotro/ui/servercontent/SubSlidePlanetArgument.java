package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the planet argument of the sub-slides destination as the string type. It has no default,
 * but it is paired with IsLastArgument.
 */
final class SubSlidePlanetArgument extends Lambda implements Function1 {
    public static final SubSlidePlanetArgument INSTANCE = new SubSlidePlanetArgument();

    SubSlidePlanetArgument() {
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
