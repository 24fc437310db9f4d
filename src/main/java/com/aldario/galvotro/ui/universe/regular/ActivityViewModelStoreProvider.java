/*
 * Supplies the host activity's ViewModelStore; UniverseFragment passes it as the store producer so
 * CourseSwitchViewModel is kept in the activity's store.
 */
package com.aldario.galvotro.ui.universe.regular;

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

    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke is
    // only valid after onAttach.
    ViewModelStore  viewModelStore = this.fragment.requireActivity().getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(
        viewModelStore,
        "requireActivity().viewModelStore");
    return viewModelStore;
  }
}
