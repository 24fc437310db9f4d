/*
 * Turns each screen event into one side effect: a back or forward navigation through the
 * NavHostController, or a call to one of the two callbacks given at construction, each fed the
 * event's slug. handleEvent checks the event type in a fixed order, does its work at once without
 * suspending, and returns Unit; an event of any other type throws.
 */
package com.aldario.galvotro.ui.galaxy;

import android.util.Log;

import androidx.navigation.NavHostController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;
import com.aldario.galvotro.ui.home.NavRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GalaxyEventHandler implements EventHandler<GalaxyAction, GalaxyEvent, GalaxyState> {
    private final NavHostController navController;
    private final Function1<String, Unit> onAllCertificates;
    private final Function1<String, Unit> onCertificate;

    public GalaxyEventHandler(NavHostController navController, Function1<? super String, Unit> onAllCertificates,
            Function1<? super String, Unit> onCertificate) {
        this.navController = navController;
        // The cast drops the wildcard so invoke can be called with a String; a function that
        // accepts a supertype of String also accepts a String.
        this.onAllCertificates = (Function1<String, Unit>) onAllCertificates;
        this.onCertificate = (Function1<String, Unit>) onCertificate;
    }

    @Override
    public Object handleEvent(EventHandlerScope<GalaxyAction, GalaxyEvent, GalaxyState> scope, GalaxyEvent event,
            Continuation<? super Unit> continuation) {
        if (event instanceof GalaxyEvent.NavigateBack) {
            navController.popBackStack();
        } else if (event instanceof GalaxyEvent.LoadUniversesEvent) {
            // Builds the planets route from the event's slug and navigates with no navigation
            // options and no navigator extras.
            navController.navigate(
                    NavRoute.PlanetsRoute.instance.buildRoute(((GalaxyEvent.LoadUniversesEvent) event).getSlug()), null,
                    null);
        } else if (event instanceof GalaxyEvent.UniverseSelected) {
            onAllCertificates.invoke(((GalaxyEvent.UniverseSelected) event).getSlug());
        } else {
            if (!(event instanceof GalaxyEvent.EnrollRequested)) {
                // Any event subtype other than the four handled above ends here instead of being
                // ignored.
                throw new NoWhenBranchMatchedException();
            }
            GalaxyEvent.EnrollRequested enrollRequested = (GalaxyEvent.EnrollRequested) event;
            Log.d("TAG", "handleEvent: " + enrollRequested.getSlug());
            onCertificate.invoke(enrollRequested.getSlug());
        }
        return Unit.INSTANCE;
    }
}
