/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner on each call,
 * so a more broadly typed producer can stand in where an owner producer is needed.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
  final Function0 provider;

  public ViewModelStoreOwnerProvider(final Function0 provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner)this.provider.invoke();
  }
}
