/*
 * Supplies PremiumManagementRepository by reading a BillingDataSource from its provider and
 * passing it to PremiumModule, which pairs it with the module's GlobalScope.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.billing.BillingDataSource;
import com.aldario.galvotro.data.repository.PremiumManagementRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumManagementRepositoryFactory implements Provider {
  private final Provider<BillingDataSource> billingDataSourceProvider;

  public PremiumManagementRepositoryFactory(Provider<BillingDataSource> billingDataSourceProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
  }

  @Override
  public PremiumManagementRepository get() {
    return providePremiumManagementRepository(billingDataSourceProvider.get());
  }

  public static PremiumManagementRepository providePremiumManagementRepository(
      BillingDataSource billingDataSource) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PremiumModule.INSTANCE.providePremiumManagementRepository(billingDataSource));
  }
}
