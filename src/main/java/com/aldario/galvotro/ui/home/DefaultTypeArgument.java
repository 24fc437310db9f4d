package com.aldario.galvotro.ui.home;

import androidx.navigation.f0_2;
import androidx.navigation.k_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultTypeArgument extends Lambda implements Function1 {

    public static final DefaultTypeArgument INSTANCE = new DefaultTypeArgument();

    DefaultTypeArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((k_2) o);
        return Unit.INSTANCE;
    }

    /**
     * The argument is given the default "0" and is set to the navigation type f0_2.m.
     */
    public final void configure(k_2 navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.b("0");
        navArgument.c(f0_2.m);
    }
}
