/*
 * Supplies the host activity's default ViewModelProvider.Factory; UniverseFragment passes it so
 * CourseSwitchViewModel is created by the activity's factory.
 */
package com.aldario.galvotro.ui.universe.regular;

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
    // Uses the activity's factory, not the Hilt-wrapped one InjectableFragment returns for the
    // fragment; throws when the fragment is detached.
    ViewModelProvider.Factory viewModelProvidersFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue
        (viewModelProvidersFactory, "requireActivity().defaultViewModelProviderFactory");
    return viewModelProvidersFactory;
  }
}
