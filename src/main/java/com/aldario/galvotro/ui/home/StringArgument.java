/*
 * Configures a navigation argument as a string with no default value, unlike DefaultTypeArgument,
 * which also sets "0".
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringArgument extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every route that uses it.
     */
    public static final StringArgument INSTANCE = new StringArgument();

    StringArgument() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((NavArgumentBuilder) o);
        return Unit.INSTANCE;
    }

    public final void configure(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
    }
}
