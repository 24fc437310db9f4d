package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.navigation.d0_2;
import androidx.navigation.o_2;

import com.aldario.galvotro.ui.home.NavRoute;
import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyCourseInteractor implements com.copperleaf.ballast.f_2<MyCourseInput, MyCourseEvent, MyCourseState> {
    private final o_2 navController;

    public MyCourseInteractor(o_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public static final o_2 getNavController(MyCourseInteractor interactor) {
        return interactor.navController;
    }

    @Override
    public Object a(com.copperleaf.ballast.g_2<MyCourseInput, MyCourseEvent, MyCourseState> scope, MyCourseEvent event, kotlin.coroutines.d_2<? super Unit> continuation) {
        if (event instanceof MyCourseEvent.NavigateBack) {
            this.navController.a0();
        } else if (event instanceof MyCourseEvent.NavigateAllCourses) {
            // Navigation options: pops up to the current route when there is one.
            final class NavOptionsLambda extends Lambda implements Function1 {
                NavOptionsLambda() {
                    super(1);
                }

                public final void applyOptions(d0_2 navigate) {
                    Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                    // Reads the current destination's route; if it is null, nothing is popped.
                    String route = MyCourseInteractor.getNavController(MyCourseInteractor.this).E().S();
                    if (route != null) {
                        // Pops back to the current destination and removes it too, because
                        // PopUpToLambda sets inclusive.
                        navigate.d(route, PopUpToLambda.INSTANCE);
                    }
                    // Both flags are set even when no pop happens, so repeated navigations don't
                    // stack copies.
                    navigate.e(true);
                    navigate.h(true);
                }

                @Override
                public Object invoke(Object options) {
                    applyOptions((d0_2) options);
                    return Unit.INSTANCE;
                }
            }
            this.navController.V(NavRoute.AllCoursesRoute.instance.buildRoute(((MyCourseEvent.NavigateAllCourses) event).getType()), new NavOptionsLambda());
        } else {
            // Any event type not listed here throws, so new MyCourseEvent subtypes must be added
            // to this chain.
            if (!(event instanceof MyCourseEvent.NavigateGalaxy)) {
                throw new NoWhenBranchMatchedException();
            }
            // Remote galaxies go through the server-content route; local ones use the home nav
            // graph.
            if (((MyCourseEvent.NavigateGalaxy) event).isRemote()) {
                // Mask 6 leaves the options and navigator arguments at their defaults.
                o_2.W(this.navController, ContentRoute.GalaxiesRoute.instance.withUniverse(((MyCourseEvent.NavigateGalaxy) event).getSlug()), null, null, 6, null);
            } else {
                o_2.W(this.navController, NavRoute.GalaxyRoute.instance.buildRoute(((MyCourseEvent.NavigateGalaxy) event).getSlug()), null, null, 6, null);
            }
        }
        return Unit.INSTANCE;
    }
}
