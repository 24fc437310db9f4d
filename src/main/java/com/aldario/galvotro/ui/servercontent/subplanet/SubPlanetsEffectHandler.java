/*
 * Turns the screen's one-off events into NavController calls, holding only the controller passed
 * in at construction.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;
import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SubPlanetsEffectHandler implements EventHandler<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> {
    private final NavController navController;

    public SubPlanetsEffectHandler(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> scope, SubPlanetEvent subPlanetEvent, Continuation<? super Unit> continuation) {
        // NavigateBack pops the current destination; the Boolean result of popBackStack is
        // ignored.
        if (subPlanetEvent instanceof SubPlanetEvent.NavigateBack) {
            this.navController.popBackStack();
        } else if (subPlanetEvent instanceof SubPlanetEvent.NavigateSlide) {
            // NavigateSlide builds the sub-slides route from the event's sub-planet id and isLast
            // flag and navigates to it.
            this.navController.navigate(ContentRoute.SubSlidesRoute.INSTANCE.withPlanetAndLast(((SubPlanetEvent.NavigateSlide) subPlanetEvent).getSubPlanetId(), ((SubPlanetEvent.NavigateSlide) subPlanetEvent).isLast()));
        } else {
            // Any other event type throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // Completes without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
