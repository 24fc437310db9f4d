/*
 * Handles a bottom bar item click. The playground and forum routes are handed to AppContainerKt
 * helpers that open them with the captured Context, so they are not pushed onto the nav back
 * stack. Any other route is navigated to by its route string with options from
 * NavigateOptionsBuilder. The lambda takes no arguments and returns Unit.
 */
package com.aldario.galvotro.ui.home;

import android.content.Context;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Bottom bar click: the playground and forum items open their own screens, the others navigate to their route. */
final class BottomNavClickAction extends Lambda implements Function0 {
    final NavRoute navRoute;
    final NavHostController navController;
    final Context context;

    BottomNavClickAction(NavRoute navRoute, NavHostController navController, Context context) {
        super(0);
        this.navRoute = navRoute;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public Object invoke() {
        NavRoute route = navRoute;
        NavRoute.PlaygroundRoute playgroundRoute = NavRoute.PlaygroundRoute.instance;
        // The outer test groups the two special routes, and the inner tests choose which opener
        // runs; all comparisons use areEqual against the routes' instance objects.
        if (Intrinsics.areEqual(route, playgroundRoute) || Intrinsics.areEqual(navRoute, NavRoute.ForumRoute.instance)) {
            if (Intrinsics.areEqual(navRoute, playgroundRoute)) {
                AppContainerKt.access$openPlayground(context);
            } else if (Intrinsics.areEqual(navRoute, NavRoute.ForumRoute.instance)) {
                AppContainerKt.access$openForum(context);
            }
        } else {
            // A new options builder is made on each click, so the start destination is read at
            // click time.
            navController.navigate(navRoute.getRoute(), new NavigateOptionsBuilder(navController));
        }
        return Unit.INSTANCE;
    }
}
