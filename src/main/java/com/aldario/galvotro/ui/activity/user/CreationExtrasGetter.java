/*
 * Supplies the CreationExtras used when creating a view model, falling back in three steps:
 * whatever the optional producer returns, then the default extras of the store owner read from the
 * Lazy, then CreationExtras.Empty. The owner is taken from the Lazy at call time, not at
 * construction.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
  final Function0 extrasProducer;
  final Lazy owner;

  public CreationExtrasGetter(final Function0 extrasProducer, final Lazy owner) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {
    Function0 extrasProducer = this.extrasProducer;
    CreationExtras extras;
    // A null producer, or one that returns null, falls through to the owner's defaults.
    if (extrasProducer != null) {
      extras = (CreationExtras)extrasProducer.invoke();
      if (extras != null) {
        return extras;
      }
    }

    ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
    HasDefaultViewModelProviderFactory factoryOwner;
    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
    } else {
      factoryOwner = null;
    }

    if (factoryOwner != null) {
      extras = factoryOwner.getDefaultViewModelCreationExtras();
    } else {
      extras = null;
    }

    // An owner without a default factory, or one reporting null extras, yields
    // CreationExtras.Empty, so the result is never null.
    if (extras == null) {
      extras = CreationExtras.Empty.INSTANCE;
    }

    return extras;
  }
}
