package com.aldario.galvotro.ui.home;

import androidx.navigation.d0_2;
import androidx.navigation.o_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;

/* Navigation options for bottom bar clicks: pop up to the graph's start route, then apply the two flags. */
final class NavigateOptionsBuilder extends rs.u_2 implements l_2 {
    final o_2 navController;

    NavigateOptionsBuilder(o_2 navController) {
        super(1);
        this.navController = navController;
    }

    public final void configureNavigate(androidx.navigation.d0_2 builder) {
        t_2.f(builder, "$this$navigate");
        // The route comes from the graph's start destination, so every bottom bar click pops back
        // to it rather than stacking screens.
        String currentRoute = navController.E().S();
        // With no start route, no pop-up is set and only the two flags apply.
        if (currentRoute != null) {
            builder.d(currentRoute, PopUpToBuilder.INSTANCE);
        }
        // These two flags are applied even when no pop-up target exists.
        builder.e(true);
        builder.h(true);
    }

    @Override
    public Object invoke(Object value) {
        configureNavigate((d0_2) value);
        return g0_2.a;
    }
}
