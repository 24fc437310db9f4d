package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the isLast navigation argument with the boolean type. No default value is set, and it
 * is used only by the sub-slides destination.
 */
final class IsLastArgument extends Lambda implements Function1 {
    public static final IsLastArgument INSTANCE = new IsLastArgument();

    IsLastArgument() {
        super(1);
    }

    public final void configure(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.BoolType);
    }

    @Override
    public Object invoke(Object argument) {
        configure((NavArgumentBuilder) argument);
        return Unit.INSTANCE;
    }
}
