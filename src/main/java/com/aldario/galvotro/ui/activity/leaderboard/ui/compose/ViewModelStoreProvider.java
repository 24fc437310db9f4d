/*
 * Lazily yields the activity's ViewModelStore for a ViewModelLazy, deferring the lookup until the
 * view model is first requested.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
  final androidx.activity.ComponentActivity activity;

  @Override
  public final ViewModelStore invoke() {
    // The store outlives configuration changes, so a recreated activity reuses the view model it
    // holds.
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(androidx.activity.ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
