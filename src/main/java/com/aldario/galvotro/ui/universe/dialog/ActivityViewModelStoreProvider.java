/*
 * Supplies the host activity's ViewModelStore to a lazy view-model lookup, so any view model found
 * through it is kept in the activity's store instead of the fragment's.
 */
package com.aldario.galvotro.ui.universe.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Fragment fragment;

  public ActivityViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModelStore invoke() {

    // requireActivity throws IllegalStateException if the fragment is not attached, so invoke must
    // run only after attachment.
    ViewModelStore  viewModelStore = this.fragment.requireActivity().getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(
        viewModelStore,
        "requireActivity().viewModelStore");
    return viewModelStore;
  }
}
