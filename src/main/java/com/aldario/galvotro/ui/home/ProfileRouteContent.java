/*
 * Renders the profile destination by passing the captured nav controller straight to ProfilePage;
 * invoke unboxes the generic arguments and returns Unit. No view model or route argument is read
 * here.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import com.aldario.galvotro.ui.fragment.compose.ProfilePageKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ProfileRouteContent extends Lambda implements Function3 {
    /**
     * Set once in the constructor and reused on every composition of the profile route.
     */
    final NavHostController $navController;

    ProfileRouteContent(NavHostController navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((NavBackStackEntry) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(NavBackStackEntry it, Composer composer, int i) {
        // The entry is only null-checked; the profile page gets no arguments from it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(578784948, i, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:152)");
        }
        ProfilePageKt.ProfilePage(this.$navController, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
