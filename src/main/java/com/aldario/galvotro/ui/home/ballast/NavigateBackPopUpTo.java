package com.aldario.galvotro.ui.home.ballast;

import androidx.navigation.PopUpToBuilder;

import gs.Unit;

import qs.Function1;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Shared popUpTo options for the back navigation; a single stateless instance is reused.
 */
final class NavigateBackPopUpTo extends Lambda implements Function1 {
  public static final NavigateBackPopUpTo INSTANCE = new NavigateBackPopUpTo();

  NavigateBackPopUpTo() {
    super(1);
  }

  public final void popUpTo(PopUpToBuilder options) {
    Intrinsics.f(options, "$this$popUpTo");
    // The one flag set on every popUpTo made with this instance.
    options.c(true);
  }

  @Override
  public Object invoke(Object arg) {
    popUpTo((PopUpToBuilder) arg);
    return Unit.INSTANCE;
  }
}
