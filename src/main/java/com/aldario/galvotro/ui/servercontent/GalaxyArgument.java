package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the galaxy argument of the planets destination as the string type. Unlike the universe
 * argument, it never gets a default.
 */
final class GalaxyArgument extends Lambda implements Function1 {
    public static final GalaxyArgument INSTANCE = new GalaxyArgument();

    GalaxyArgument() {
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
