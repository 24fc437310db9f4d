package com.aldario.galvotro.ui.planet;

import androidx.navigation.a0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.aldario.galvotro.model.ContentModel.Planet2;

/**
 * Turns one-shot events into navigation or the slide callback.
 */
public final class PlanetEventHandler implements com.copperleaf.ballast.f_2<PlanetInput, PlanetEvent, PlanetState> {
    private final a0_2 navController;
    private final Function1<Planet2, Unit> onSlideScreen;

    public PlanetEventHandler(a0_2 navController, Function1<? super Planet2, Unit> onSlideScreen) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onSlideScreen, "onSlideScreen");
        this.navController = navController;
        this.onSlideScreen = (Function1<Planet2, Unit>) onSlideScreen;
    }

    @Override
    public Object a(
            com.copperleaf.ballast.g_2<PlanetInput, PlanetEvent, PlanetState> scope,
            PlanetEvent event,
            Continuation<? super Unit> continuation
    ) {
        if (event instanceof PlanetEvent.NavigateBack) {
            // Back navigation goes to the nav controller.
            navController.a0();
        } else {
            if (!(event instanceof PlanetEvent.NavigatePlanet)) {
                // Any PlanetEvent subclass besides the two shown ends up here and throws.
                throw new NoWhenBranchMatchedException();
            }
            onSlideScreen.invoke(((PlanetEvent.NavigatePlanet) event).getPlanet());
        }
        // Every handled event completes at once, with no suspension.
        return Unit.INSTANCE;
    }
}
