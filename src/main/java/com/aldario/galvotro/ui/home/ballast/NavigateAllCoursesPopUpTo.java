/*
 * Single shared popUpTo options function for the all-courses navigation. Invoking it marks the
 * popped back-stack entries to have their state saved, which the setRestoreState(true) set beside
 * it in HomeInputStrategy can later bring back.
 */
package com.aldario.galvotro.ui.home.ballast;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavigateAllCoursesPopUpTo extends Lambda implements Function1 {
  public static final NavigateAllCoursesPopUpTo INSTANCE = new NavigateAllCoursesPopUpTo();

  NavigateAllCoursesPopUpTo() {
    super(1);
  }

  public final void popUpTo(PopUpToBuilder options) {
    Intrinsics.checkNotNullParameter(options, "$this$popUpTo");
    options.setSaveState(true);
  }

  @Override
  public Object invoke(Object arg) {
    popUpTo((PopUpToBuilder) arg);
    return Unit.INSTANCE;
  }
}
