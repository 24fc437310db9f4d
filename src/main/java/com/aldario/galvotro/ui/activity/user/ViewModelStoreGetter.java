/*
 * Returns the ViewModelStore of the owner held in the Lazy, reading the owner at call time, so
 * view models live in whichever store that owner provides.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Lazy owner;

  public ViewModelStoreGetter(final Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
    // The cast fails if the Lazy yields something other than a ViewModelStoreOwner.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    return viewModelStore;
  }
}
