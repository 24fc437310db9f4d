/*
 * Supplies PrefManager by reading a Context from its provider and passing it to AppModule, which
 * wraps it in a new PrefManager.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.utils.PrefManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefManagerFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public PrefManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PrefManager get() {
    // The Context is fetched on each call, and a new PrefManager is built each time.
    return providePrefManager(appContextProvider.get());
  }

  public static PrefManager providePrefManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefManager(appContext));
  }
}
