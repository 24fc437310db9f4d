/*
 * Turns one-off events from the galaxies screen into navigation on the injected NavController.
 * Dismiss pops the back stack, and NavigatePlanet navigates to the planets route built from the
 * event's galaxy.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;
import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GalaxiesEventHandler implements EventHandler<GalaxiesAction2, GalaxiesAction, GalaxiesState> {
  private final NavController navController;

  public GalaxiesEventHandler(NavController navController) {
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.navController = navController;
  }

  @Override
  public Object handleEvent(EventHandlerScope<GalaxiesAction2, GalaxiesAction, GalaxiesState> scope,
      GalaxiesAction event, Continuation<? super Unit> continuation) {
    if (event instanceof GalaxiesAction.Dismiss) {
      this.navController.popBackStack();
    } else {
      if (!(event instanceof GalaxiesAction.NavigatePlanet)) {
        // Any event kind other than the two handled above fails loudly instead of being ignored.
        throw new NoWhenBranchMatchedException();
      }
      this.navController.navigate(ContentRoute.PlanetsRoute.INSTANCE.withGalaxy(((GalaxiesAction.NavigatePlanet)event).getGalaxy()));
    }
    // Returning Unit.INSTANCE finishes the suspending call at once, without suspending.
    return Unit.INSTANCE;
  }
}
