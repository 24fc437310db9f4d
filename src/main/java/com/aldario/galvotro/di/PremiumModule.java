/*
 * Supplies billing objects. BillingDataSource comes from its companion's getInstance, which is
 * given the App, a coroutine scope and three SKU lists, and PremiumManagementRepository wraps that
 * source. Both receive the same GlobalScope, so coroutines launched there are not tied to any
 * screen or component lifetime.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.App;
import com.aldario.galvotro.billing.BillingDataSource;
import com.aldario.galvotro.data.repository.PremiumManagementRepository;

import dagger.Module;
import dagger.Provides;

import kotlinx.coroutines.GlobalScope;

@Module
public final class PremiumModule {
    public static final PremiumModule INSTANCE = new PremiumModule();
    private static final GlobalScope scope = GlobalScope.INSTANCE;
    public static final int $stable = 8;

    private PremiumModule() {}

    @Provides
    public final BillingDataSource provideBillingDataSource(
            Context appContext
    ) {
        BillingDataSource.Companion companion = BillingDataSource.Companion;
        // The Context is cast to App, so only the application object works here; any other Context
        // type throws ClassCastException.
        return companion.getInstance((App) appContext, scope, companion.getINAPP_SKUS(),
                companion.getSUBSCRIPTION_SKUS(), companion.getAUTO_CONSUME_SKUS());
    }

    @Provides
    public final PremiumManagementRepository providePremiumManagementRepository(
            BillingDataSource billingDataSource
    ) {
        return new PremiumManagementRepository(billingDataSource, scope);
    }
}
