/*
 * Renders the planets destination. It reads the "galaxy" string from the back stack entry's
 * arguments and takes the Context from LocalContext. Both are handed to PlanetScreen together with
 * a PlanetEventHandler that wraps the nav controller and a GalaxyHomeClickHandler. Navigation
 * calls invoke with the entry, the composer and the change flags, after NavHostBuilder has wrapped
 * this lambda with composableLambdaInstance. Unlike the galaxy route, a missing argument is not
 * rejected: it is passed on as null.
 */
package com.aldario.galvotro.ui.home;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import com.aldario.galvotro.ui.planet.PlanetEventHandler;
import com.aldario.galvotro.ui.planet.PlanetScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Composable content of the planets route; reads the optional "galaxy" argument. */
final class GalaxyRouteContent extends Lambda implements Function3 {
    /**
     * Nav controller supplied by NavHostBuilder and given to the planet event handler for further
     * navigation.
     */
    final NavHostController navController;

    GalaxyRouteContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    public final void renderGalaxy(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1812518670, changed, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:175)");
        }
        BaseBundle bundle = backStackEntry.getArguments();
        // Null when the entry has no bundle or the bundle lacks the key; in both cases
        // PlanetScreen receives null.
        final String galaxy = bundle != null ? bundle.getString("galaxy") : null;
        // The Context comes from the composition, so item clicks open with the Context of the
        // hosting composition.
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // New handler objects are created each time this content composes.
        PlanetScreenKt.PlanetScreen(galaxy, new PlanetEventHandler(navController, new GalaxyHomeClickHandler(context)), composer, 64, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object backStackEntry, Object composer, Object changed) {
        renderGalaxy((NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
