/*
 * Supplies BillingDataSource by reading the Context from its provider and passing it to
 * PremiumModule, then rejecting a null result.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.billing.BillingDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingDataSourceFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public BillingDataSourceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BillingDataSource get() {
    return provideBillingDataSource(appContextProvider.get());
  }

  /**
   * PremiumModule casts the Context to App, so any other Context fails with ClassCastException
   * before the null check runs.
   */
  public static BillingDataSource provideBillingDataSource(Context appContext) {
    return Preconditions.checkNotNullFromProvides(PremiumModule.INSTANCE.provideBillingDataSource(appContext));
  }
}
