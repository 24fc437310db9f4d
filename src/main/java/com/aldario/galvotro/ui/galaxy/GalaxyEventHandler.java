package com.aldario.galvotro.ui.galaxy;

import android.util.Log;

import androidx.navigation.NavHostController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;
import com.aldario.galvotro.ui.home.NavRoute;

import gs.g0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

/**
 * Turns one-off UI events into navigation or callbacks; it never changes state.
 */
public final class GalaxyEventHandler implements EventHandler<GalaxyInputs, Event, GalaxyState> {
    private final NavHostController navController;
    private final qs.l_2<String, g0_2> onAllCertificates;
    private final qs.l_2<String, g0_2> onCertificate;

    public GalaxyEventHandler(NavHostController navController, qs.l_2<? super String, g0_2> onAllCertificates,
            qs.l_2<? super String, g0_2> onCertificate) {
        this.navController = navController;
        // The casts only narrow the wildcard type; each callback receives a slug string.
        this.onAllCertificates = (qs.l_2<String, g0_2>) onAllCertificates;
        this.onCertificate = (qs.l_2<String, g0_2>) onCertificate;
    }

    @Override
    public Object handleEvent(EventHandlerScope<GalaxyInputs, Event, GalaxyState> scope, Event event,
            Continuation<? super g0_2> continuation) {
        if (event instanceof Event.NavigateBack) {
            navController.Y();
        } else if (event instanceof Event.LoadUniversesEvent) {
            navController.navigate(
                    NavRoute.PlanetsRoute.instance.buildRoute(((Event.LoadUniversesEvent) event).getSlug()), null,
                    null);
        } else if (event instanceof Event.UniverseSelected) {
            // Selecting a universe opens all certificates for that slug instead of navigating
            // inside the graph.
            onAllCertificates.invoke(((Event.UniverseSelected) event).getSlug());
        } else {
            if (!(event instanceof Event.EnrollRequested)) {
                // Event has four kinds; a new kind that is not handled here fails at runtime
                // instead of being ignored.
                throw new NoWhenBranchMatchedException();
            }
            Event.EnrollRequested enrollRequested = (Event.EnrollRequested) event;
            // The slug is logged before the certificate callback runs.
            Log.d("TAG", "handleEvent: " + enrollRequested.getSlug());
            onCertificate.invoke(enrollRequested.getSlug());
        }
        return g0_2.a;
    }
}
