package com.aldario.galvotro.ui.home.ballast;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared popUpTo options for the home navigation; a single stateless instance is reused.
 */
final class NavigateBackPopUpTo extends Lambda implements Function1 {
  public static final NavigateBackPopUpTo INSTANCE = new NavigateBackPopUpTo();

  NavigateBackPopUpTo() {
    super(1);
  }

  public final void popUpTo(PopUpToBuilder options) {
    Intrinsics.checkNotNullParameter(options, "$this$popUpTo");
    // The one flag set on every popUpTo made with this instance: the popped screens keep their
    // state.
    options.setSaveState(true);
  }

  @Override
  public Object invoke(Object arg) {
    popUpTo((PopUpToBuilder) arg);
    return Unit.INSTANCE;
  }
}
