/*
 * Turns planet screen events into navigation. A back event pops the NavController's back stack,
 * and a planet event passes its planet to the callback given at construction. The handler keeps no
 * state beyond these two references and finishes without suspending.
 */
package com.aldario.galvotro.ui.planet;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.aldario.galvotro.model.ContentModel.Planet2;

public final class PlanetEventHandler implements EventHandler<PlanetInput, PlanetEvent, PlanetState> {
    private final NavController navController;
    private final Function1<Planet2, Unit> onSlideScreen;

    public PlanetEventHandler(NavController navController, Function1<? super Planet2, Unit> onSlideScreen) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onSlideScreen, "onSlideScreen");
        this.navController = navController;
        // The cast drops the wildcard so that invoke can be called with a Planet2.
        this.onSlideScreen = (Function1<Planet2, Unit>) onSlideScreen;
    }

    @Override
    public Object handleEvent(
            EventHandlerScope<PlanetInput, PlanetEvent, PlanetState> scope,
            PlanetEvent event,
            Continuation<? super Unit> continuation
    ) {
        if (event instanceof PlanetEvent.NavigateBack) {
            navController.popBackStack();
        } else {
            if (!(event instanceof PlanetEvent.NavigatePlanet)) {
                // Any PlanetEvent subclass other than the two handled here ends in this exception.
                throw new NoWhenBranchMatchedException();
            }
            onSlideScreen.invoke(((PlanetEvent.NavigatePlanet) event).getPlanet());
        }
        // Returns Unit directly, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
