/*
 * Lazily yields the activity's default ViewModelProvider.Factory for a ViewModelLazy. invoke reads
 * it from the activity each time it runs, so construction does not touch the activity.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  final androidx.activity.ComponentActivity activity;

  @Override
  public final ViewModelProvider.Factory invoke() {
    // The call is virtual, so a subclass override of getDefaultViewModelProviderFactory supplies
    // the factory used.
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(
        defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }

  public DefaultFactoryProvider(androidx.activity.ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
