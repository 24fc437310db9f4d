/*
 * Turns each PlanetsCommand into a UI side effect: going back, navigating to the challenge, slides
 * or sub-planets route for a planet slug, or showing a short snackbar message. The NavController
 * and ScaffoldState given at construction are used for every command, and the handler scope and
 * state are never read.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarDuration;
import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlanetsEffectHandler implements EventHandler<PlanetsInput, PlanetsCommand, PlanetsState> {
    private final NavController navController;
    private final ScaffoldState scaffoldState;

    public PlanetsEffectHandler(NavController navController, ScaffoldState scaffoldState) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        this.navController = navController;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public Object handleEvent(EventHandlerScope<PlanetsInput, PlanetsCommand, PlanetsState> context, PlanetsCommand command, Continuation<? super Unit> continuation) {
        if (command instanceof PlanetsCommand.NavigateBack) {
            this.navController.popBackStack();
        } else if (command instanceof PlanetsCommand.NavigateToChallenge) {
            this.navController.navigate(ContentRoute.ChallengeRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToChallenge) command).getPlanetSlug()));
        } else if (command instanceof PlanetsCommand.NavigateToSlides) {
            this.navController.navigate(ContentRoute.SlidesRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToSlides) command).getPlanetSlug()));
        } else if (command instanceof PlanetsCommand.NavigateToSubPlanets) {
            this.navController.navigate(ContentRoute.SubPlanetsRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToSubPlanets) command).getPlanetSlug()));
        } else if (!(command instanceof PlanetsCommand.ShowUpgradeDialog)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Shows the command's message with no action label for SnackbarDuration.Short, passing
            // this call's continuation so the handler waits on the snackbar.
            Object result = this.scaffoldState.getSnackbarHostState().showSnackbar(((PlanetsCommand.ShowUpgradeDialog) command).getMessage(), null, SnackbarDuration.Short, (Continuation) continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
