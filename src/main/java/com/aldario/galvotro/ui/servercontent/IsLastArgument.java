package com.aldario.galvotro.ui.servercontent;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the isLast navigation argument with the f0_2.k type. No default value is set, and it
 * is used only by the sub-slides destination.
 */
final class IsLastArgument extends Lambda implements Function1 {
    public static final IsLastArgument INSTANCE = new IsLastArgument();

    IsLastArgument() {
        super(1);
    }

    public final void configure(k_2 navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.c(f0_2.k);
    }

    @Override
    public Object invoke(Object argument) {
        configure((k_2) argument);
        return Unit.INSTANCE;
    }
}
