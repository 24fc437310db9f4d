/*
 * Renders the galaxy destination. It reads the "universe" string from the back stack entry, builds
 * a GalaxyEventHandler from the nav controller and the two String callbacks, and hands both to
 * GalaxiesScreen. The argument is mandatory: a missing bundle or key makes this content throw an
 * IllegalArgumentException before the screen is drawn. NavHostBuilder supplies the controller and
 * callbacks and wraps this lambda with composableLambdaInstance, and Navigation invokes it with
 * the entry, the composer and the change flags. There is no skipping check, so it renders on every
 * call.
 */
package com.aldario.galvotro.ui.home;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;

import com.aldario.galvotro.ui.galaxy.GalaxyEventHandler;
import com.aldario.galvotro.ui.galaxy.GalaxyScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Composable content of the galaxy route; requires the "universe" argument. */
final class UniverseRouteContent extends Lambda implements Function3 {
    final NavHostController navController;
    /**
     * Both callbacks are passed to GalaxyEventHandler unchanged.
     */
    final Function1<String, Unit> onAllCertificates;
    final Function1<String, Unit> onCertificate;

    UniverseRouteContent(NavHostController navController, Function1<? super String, Unit> onAllCertificates, Function1<? super String, Unit> onCertificate) {
        super(3);
        this.navController = navController;
        this.onAllCertificates = (Function1<String, Unit>) onAllCertificates;
        this.onCertificate = (Function1<String, Unit>) onCertificate;
    }

    public final void renderUniverse(androidx.navigation.NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1530616787, changed, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:158)");
        }
        BaseBundle bundle = backStackEntry.getArguments();
        final String universe;
        // A null bundle and a bundle without the key both leave universe null.
        if (bundle != null) {
            universe = bundle.getString("universe");
        } else {
            universe = null;
        }
        // The handler is built before the null check, so it is still created when the call then
        // throws.
        GalaxyEventHandler eventHandler = new GalaxyEventHandler(navController, onAllCertificates, onCertificate);
        // Navigating here without the argument fails at this point rather than showing the screen
        // with no universe.
        if (universe == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // By this point universe is known to be non-null.
        GalaxyScreenKt.GalaxiesScreen(universe, eventHandler, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object backStackEntry, Object composer, Object changed) {
        renderUniverse((androidx.navigation.NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
