/*
 * Configures a navigation argument as a string with default "0"; invoke casts the builder and
 * delegates to configure.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultTypeArgument extends Lambda implements Function1 {

    /**
     * Holds no state, so the single instance can be shared by every route that declares such an
     * argument.
     */
    public static final DefaultTypeArgument INSTANCE = new DefaultTypeArgument();

    DefaultTypeArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((NavArgumentBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The argument is given the default "0" and is set to the navigation type NavType.StringType.
     */
    public final void configure(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setDefaultValue("0");
        navArgument.setType(NavType.StringType);
    }
}
