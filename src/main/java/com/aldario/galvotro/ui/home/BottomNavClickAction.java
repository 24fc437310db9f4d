package com.aldario.galvotro.ui.home;

import android.content.Context;

import androidx.navigation.o_2;

import gs.g0_2;

import rs.t_2;

/* Bottom bar click: the playground and forum items open their own screens, the others navigate to their route. */
final class BottomNavClickAction extends rs.u_2 implements qs.a_2 {
    final NavRoute navRoute;
    final o_2 navController;
    final Context context;

    BottomNavClickAction(NavRoute navRoute, o_2 navController, Context context) {
        super(0);
        this.navRoute = navRoute;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public Object invoke() {
        NavRoute route = navRoute;
        NavRoute.PlaygroundRoute playgroundRoute = NavRoute.PlaygroundRoute.instance;
        // Playground and forum never touch the navigation controller; they open separately through
        // the container helpers.
        if (t_2.a(route, playgroundRoute) || t_2.a(navRoute, NavRoute.ForumRoute.instance)) {
            if (t_2.a(navRoute, playgroundRoute)) {
                AppContainerKt.openPlayground(context);
            } else if (t_2.a(navRoute, NavRoute.ForumRoute.instance)) {
                AppContainerKt.openForum(context);
            }
        } else {
            // Every other item navigates by its route string with the shared bottom bar options.
            navController.V(navRoute.getRoute(), new NavigateOptionsBuilder(navController));
        }
        return g0_2.a;
    }
}
