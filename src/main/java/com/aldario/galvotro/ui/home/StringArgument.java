package com.aldario.galvotro.ui.home;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringArgument extends Lambda implements Function1 {

    public static final StringArgument INSTANCE = new StringArgument();

    StringArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((k_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Only the type is set, with no default, so the route must supply this argument itself.
     */
    public final void configure(k_2 navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.c(f0_2.m);
    }
}
