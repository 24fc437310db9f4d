/*
 * Turns home-screen navigation inputs into NavHostController calls inside a Ballast event handler.
 * handleEvent checks which HomeNavigation subtype arrived and then pops the back stack or
 * navigates to a route built from the input's fields. The home and all-courses cases also pass an
 * options lambda, NavigateBackBlock or NavigateAllCoursesBlock. That lambda pops up to the graph's
 * start route with saved state, launches single-top and restores state. The controller given to
 * the constructor is the only state, shared by handleEvent and both option lambdas.
 */
package com.aldario.galvotro.ui.home.ballast;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;
import com.aldario.galvotro.ui.home.NavRoute;
import com.aldario.galvotro.ui.servercontent.ContentRoute;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeInputStrategy implements EventHandler<HomeAction, HomeNavigation, HomeState> {

  /**
   * Read by handleEvent and, through the enclosing instance, by both inner option lambdas each
   * time they run, so the start route is looked up at navigation time.
   */
  private final NavHostController navController;

  public HomeInputStrategy(NavHostController navController) {
    // Fails fast on a null controller, so no later call needs a null test.
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.navController = navController;
  }

  /**
   * Options for the home navigation: pops up to the graph's start route when it has one, then
   * launches single-top and restores the saved state.
   */
  private final class NavigateBackBlock extends Lambda implements Function1 {
    NavigateBackBlock() {
      // Arity one, matching the single NavOptionsBuilder argument that invoke receives.
      super(1);
    }

    public final void navigate(NavOptionsBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$navigate");
      String route = navController.getGraph().getStartDestinationRoute();
      // With no start route nothing is popped, so the new destination is simply pushed on top.
      if (route != null) {
        builder.popUpTo(route, NavigateBackPopUpTo.INSTANCE);
      }
      builder.setLaunchSingleTop(true);
      builder.setRestoreState(true);
    }

    @Override
    public Object invoke(Object arg) {
      // Called by navigate: casts the untyped argument to NavOptionsBuilder, applies the options
      // and returns Unit as the function result.
      navigate((NavOptionsBuilder) arg);
      return Unit.INSTANCE;
    }
  }

  /**
   * Builds the same options as NavigateBackBlock, except that popUpTo is configured by
   * NavigateAllCoursesPopUpTo; both of those set only saveState, so the two blocks produce equal
   * options.
   */
  private final class NavigateAllCoursesBlock extends Lambda implements Function1 {
    NavigateAllCoursesBlock() {
      super(1);
    }

    public final void navigate(NavOptionsBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$navigate");
      String route = navController.getGraph().getStartDestinationRoute();
      if (route != null) {
        builder.popUpTo(route, NavigateAllCoursesPopUpTo.INSTANCE);
      }
      builder.setLaunchSingleTop(true);
      builder.setRestoreState(true);
    }

    @Override
    public Object invoke(Object arg) {
      navigate((NavOptionsBuilder) arg);
      return Unit.INSTANCE;
    }
  }

  @Override
  public Object handleEvent(
          EventHandlerScope<HomeAction, HomeNavigation, HomeState> context, HomeNavigation input,
          Continuation<? super Unit> continuation
  ) {
    // Only pops the top entry; the Boolean result of popBackStack is ignored, so an empty back
    // stack raises no error here.
    if (input instanceof HomeNavigation.NavigateBack) {
      navController.popBackStack();
    } else if (input instanceof HomeNavigation.NavigateHome) {
      // Home navigates to the enrolled route built with "0" and pops up to the start route
      // through NavigateBackBlock.
      navController.navigate(NavRoute.EnrolledRoute.instance.buildRoute("0"), new NavigateBackBlock());
    } else if (input instanceof HomeNavigation.NavigateGalaxy) {
      // Remote galaxies go to the server-content route with the slug as universe; local ones go to
      // the galaxy route built from the same slug, both with default options.
      if (((HomeNavigation.NavigateGalaxy) input).isRemote()) {
        navController.navigate(
                ContentRoute.GalaxiesRoute.INSTANCE.withUniverse(((HomeNavigation.NavigateGalaxy) input).getSlug())
        );
      } else {
        navController.navigate(
                NavRoute.GalaxyRoute.instance.buildRoute(((HomeNavigation.NavigateGalaxy) input).getSlug())
        );
      }
    } else if (input instanceof HomeNavigation.NavigateAllCertificates) {

    } else if (input instanceof HomeNavigation.NavigateCertificate) {

    } else if (input instanceof HomeNavigation.NavigateAllCourses) {
      // The route is built from the input's type, and the new entry replaces everything above the
      // start route, whose popped screens keep their state.
      navController.navigate(
              NavRoute.AllCoursesRoute.instance.buildRoute(((HomeNavigation.NavigateAllCourses) input).getType()),
              new NavigateAllCoursesBlock()
      );
    } else {
      // Reached only when the input is none of the six subtypes checked above.
      throw new NoWhenBranchMatchedException();
    }

    // The result is always Unit; nothing here suspends, so the continuation is never used.
    return Unit.INSTANCE;
  }
}
