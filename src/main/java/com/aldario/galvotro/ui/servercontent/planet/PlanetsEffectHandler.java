package com.aldario.galvotro.ui.servercontent.planet;

import androidx.compose.material.j2_2;
import androidx.compose.material.r2_2;
import androidx.navigation.o_2;

import com.aldario.galvotro.ui.servercontent.ContentRoute;

import gs.g0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import rs.t_2;

public final class PlanetsEffectHandler implements com.copperleaf.ballast.f_2<PlanetsInput, PlanetsCommand, PlanetsState> {
    private final o_2 navController;
    private final j2_2 scaffoldState;

    public PlanetsEffectHandler(o_2 navController, j2_2 scaffoldState) {
        t_2.f(navController, "navController");
        t_2.f(scaffoldState, "scaffoldState");
        this.navController = navController;
        this.scaffoldState = scaffoldState;
    }

    /**
     * Maps each command to a navigation action or a snackbar. A command type outside the known set
     * throws NoWhenBranchMatchedException.
     */
    @Override
    public Object a(com.copperleaf.ballast.g_2<PlanetsInput, PlanetsCommand, PlanetsState> context, PlanetsCommand command, Continuation<? super g0_2> continuation) {
        if (command instanceof PlanetsCommand.NavigateBack) {
            // Pops the back stack.
            this.navController.Y();
        } else if (command instanceof PlanetsCommand.NavigateToChallenge) {
            // Each navigate call passes only the route built from the planet slug; mask 6 leaves
            // the navigation options and extras at their defaults.
            o_2.W(this.navController, ContentRoute.ChallengeRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToChallenge) command).getPlanetSlug()), null, null, 6, null);
        } else if (command instanceof PlanetsCommand.NavigateToSlides) {
            o_2.W(this.navController, ContentRoute.SlidesRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToSlides) command).getPlanetSlug()), null, null, 6, null);
        } else if (command instanceof PlanetsCommand.NavigateToSubPlanets) {
            o_2.W(this.navController, ContentRoute.SubPlanetsRoute.INSTANCE.withPlanet(((PlanetsCommand.NavigateToSubPlanets) command).getPlanetSlug()), null, null, 6, null);
        } else if (!(command instanceof PlanetsCommand.ShowUpgradeDialog)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Showing the snackbar suspends. If it returns the suspended marker, that marker must
            // be passed back so the coroutine resumes later, not returned as Unit.
            Object result = r2_2.e(this.scaffoldState.b(), ((PlanetsCommand.ShowUpgradeDialog) command).getMessage(), null, null, continuation, 6, null);
            if (result == ks.b_2.d()) {
                return result;
            }
        }
        return g0_2.a;
    }
}
