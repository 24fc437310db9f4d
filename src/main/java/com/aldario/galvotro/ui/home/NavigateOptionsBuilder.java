/*
 * Configures navigate() for bottom bar clicks. It reads the current graph's start destination
 * route and, when there is one, pops the back stack up to it through PopUpToBuilder, which saves
 * the state of the popped entries. It then sets single-top, so no duplicate copy is stacked on
 * top, and sets restore state, so a tab brings back its saved state.
 */
package com.aldario.galvotro.ui.home;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Navigation options for bottom bar clicks: pop up to the graph's start route, then apply the two flags. */
final class NavigateOptionsBuilder extends Lambda implements Function1 {
    final NavHostController navController;

    NavigateOptionsBuilder(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    public final void configureNavigate(NavOptionsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$navigate");
        // Read on every click, so the start route of the current graph is used. When the graph has
        // no route-based start destination, no pop happens.
        String currentRoute = navController.getGraph().getStartDestinationRoute();
        if (currentRoute != null) {
            builder.popUpTo(currentRoute, PopUpToBuilder.INSTANCE);
        }
        // Both flags are set whether or not a pop was configured.
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
    }

    @Override
    public Object invoke(Object value) {
        configureNavigate((NavOptionsBuilder) value);
        return Unit.INSTANCE;
    }
}
