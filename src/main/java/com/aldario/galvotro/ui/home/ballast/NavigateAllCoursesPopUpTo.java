package com.aldario.galvotro.ui.home.ballast;

import androidx.navigation.PopUpToBuilder;

import gs.Unit;

import qs.Function1;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Shared popUpTo options for the all-courses navigation; same flag as NavigateBackPopUpTo.
 */
final class NavigateAllCoursesPopUpTo extends Lambda implements Function1 {
  public static final NavigateAllCoursesPopUpTo INSTANCE = new NavigateAllCoursesPopUpTo();

  NavigateAllCoursesPopUpTo() {
    super(1);
  }

  public final void popUpTo(PopUpToBuilder options) {
    Intrinsics.f(options, "$this$popUpTo");
    options.c(true);
  }

  @Override
  public Object invoke(Object arg) {
    popUpTo((PopUpToBuilder) arg);
    return Unit.INSTANCE;
  }
}
