/*
 * Declares the planets route's "galaxy" navigation argument as a string. NavHostBuilder passes
 * INSTANCE to navArgument; invoke casts its argument to NavArgumentBuilder and sets the type.
 */
package com.aldario.galvotro.ui.home;

import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Configures the type of the "galaxy" navigation argument. */
final class GalaxyArgBuilder extends Lambda implements Function1 {
    /**
     * One stateless instance is reused for every graph build.
     */
    public static final GalaxyArgBuilder INSTANCE = new GalaxyArgBuilder();

    GalaxyArgBuilder() {
        super(1);
    }

    public final void configureArgument(NavArgumentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
        // Only the type is set here; no default value or nullability is configured.
        builder.setType(NavType.StringType);
    }

    @Override
    public Object invoke(Object value) {
        configureArgument((NavArgumentBuilder) value);
        return Unit.INSTANCE;
    }
}
