/*
 * Supplies the host activity's default ViewModelProvider.Factory to a lazy view-model lookup, so
 * view models are built by the activity's factory.
 */
package com.aldario.galvotro.ui.universe.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  final Fragment fragment;

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment= fragment;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // Reads the activity's factory, so the Hilt-wrapped factory that the fragment's own
    // getDefaultViewModelProviderFactory returns is not used here; throws if detached.
    ViewModelProvider.Factory viewModelProvidersFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue
        (viewModelProvidersFactory, "requireActivity().defaultViewModelProviderFactory");
    return viewModelProvidersFactory;
  }
}
