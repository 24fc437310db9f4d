/*
 * Chooses the factory that creates a view model, following the same steps as
 * ViewModelFactoryGetter: prefer the default factory of the owner taken from the Lazy, and use the
 * fragment's default factory when the owner has none.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter2 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  final Fragment fragment;
  final Lazy owner;

  public ViewModelFactoryGetter2(final Fragment fragment, final Lazy owner) {
    super(0);
    this.fragment = fragment;
    this.owner = owner;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
    HasDefaultViewModelProviderFactory factoryOwner;
    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
    } else {
      factoryOwner = null;
    }

    ViewModelProvider.Factory factory;
    // Breaking out of the block keeps the owner's factory; reaching the end means the owner is not
    // a HasDefaultViewModelProviderFactory or gave null, so the fragment's factory is used.
    found: {
      if (factoryOwner != null) {
        factory = factoryOwner.getDefaultViewModelProviderFactory();
        if (factory != null) {
          break found;
        }
      }

      factory = this.fragment.getDefaultViewModelProviderFactory();
    }

    return factory;
  }
}
