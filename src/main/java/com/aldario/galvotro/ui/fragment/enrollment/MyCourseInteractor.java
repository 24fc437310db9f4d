/*
 * Ballast event handler that turns each MyCourseEvent into a call on the NavHostController it
 * holds. Back pops the stack. All-courses navigates to a route built from the event's type, with
 * options that pop to the graph's start, launch single-top and restore state. Galaxy navigates to
 * a remote or local route by slug. It returns Unit without suspending and does not touch the
 * state.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;

import com.aldario.galvotro.ui.home.NavRoute;
import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyCourseInteractor implements com.copperleaf.ballast.EventHandler<MyCourseInput, MyCourseEvent, MyCourseState> {
    private final NavHostController navController;

    public MyCourseInteractor(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * Static accessor that the nested options lambda uses to reach the controller.
     */
    public static final NavHostController getNavController(MyCourseInteractor interactor) {
        return interactor.navController;
    }

    @Override
    public Object handleEvent(com.copperleaf.ballast.EventHandlerScope<MyCourseInput, MyCourseEvent, MyCourseState> scope, MyCourseEvent event, kotlin.coroutines.Continuation<? super Unit> continuation) {
        if (event instanceof MyCourseEvent.NavigateBack) {
            // The boolean returned by popBackStack is not checked.
            this.navController.popBackStack();
        } else if (event instanceof MyCourseEvent.NavigateAllCourses) {
            // Navigation options: pops up to the graph's start route when there is one.
            final class NavOptionsLambda extends Lambda implements Function1 {
                NavOptionsLambda() {
                    super(1);
                }

                public final void applyOptions(NavOptionsBuilder navigate) {
                    Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                    // Reads the start destination's route; if it is null, nothing is popped.
                    String route = MyCourseInteractor.getNavController(MyCourseInteractor.this).getGraph().getStartDestinationRoute();
                    if (route != null) {
                        // Pops back to the start destination, keeping the state of the popped
                        // screens (PopUpToLambda sets saveState).
                        navigate.popUpTo(route, PopUpToLambda.INSTANCE);
                    }
                    // Single-top keeps a second all-courses copy from being stacked on top of an
                    // existing one; restoreState brings back state saved by an earlier popUpTo
                    // with saveState.
                    navigate.setLaunchSingleTop(true);
                    navigate.setRestoreState(true);
                }

                @Override
                public Object invoke(Object options) {
                    applyOptions((NavOptionsBuilder) options);
                    return Unit.INSTANCE;
                }
            }
            // A null type is passed to buildRoute unchanged.
            this.navController.navigate(NavRoute.AllCoursesRoute.instance.buildRoute(((MyCourseEvent.NavigateAllCourses) event).getType()), new NavOptionsLambda());
        } else {
            if (!(event instanceof MyCourseEvent.NavigateGalaxy)) {
                // Any event other than the three known types throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // A remote galaxy goes to GalaxiesRoute for the slug, and otherwise to the local
            // GalaxyRoute; neither branch passes navigation options.
            if (((MyCourseEvent.NavigateGalaxy) event).isRemote()) {
                this.navController.navigate(ContentRoute.GalaxiesRoute.INSTANCE.withUniverse(((MyCourseEvent.NavigateGalaxy) event).getSlug()));
            } else {
                this.navController.navigate(NavRoute.GalaxyRoute.instance.buildRoute(((MyCourseEvent.NavigateGalaxy) event).getSlug()));
            }
        }
        return Unit.INSTANCE;
    }
}
