/*
 * Wraps a BillingDataSource for purchase screens. Most methods check their sku for null and
 * forward it, returning the data source's flows of price, title, description, purchase state and
 * availability for that sku. buySku decides whether to start a plain billing flow or a
 * three-argument flow that also passes an old sku. The two suspending methods take a Continuation
 * and return either the suspended marker or Unit.
 */
package com.aldario.galvotro.data.repository;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import com.aldario.galvotro.billing.BillingDataSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumManagementRepository {
  public static final int $stable = 8;

  /**
   * Backs every sku flow and purchase call, and is also what getBillingLifecycleObserver returns.
   */
  private final BillingDataSource billingDataSource;

  private final CoroutineScope defaultScope;

  private final MutableSharedFlow<String> uiMessages;

  public PremiumManagementRepository(BillingDataSource billingDataSource,
      CoroutineScope defaultScope) {
    // A null argument makes construction throw before any field is assigned.
    Intrinsics.checkNotNullParameter(billingDataSource, "billingDataSource");
    Intrinsics.checkNotNullParameter(defaultScope, "defaultScope");
    this.billingDataSource = billingDataSource;
    this.defaultScope = defaultScope;

    // No replay, no extra buffer and suspend on overflow, the defaults.
    // Messages emitted while nobody collects are dropped, and late collectors never see earlier
    // ones.
    this.uiMessages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
  }

  public final void buySku(Activity activity, String sku) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(sku, "sku");
    String oldSku;
    // Only this exact yearly sku gets an old sku; any other value, including the monthly sku
    // itself, leaves oldSku null.
    if (Intrinsics.areEqual(sku, "yearly_learn_programming_python_coding_game_java_c_javascript")) {
      // Buying the yearly plan passes the monthly plan as the old sku.
      oldSku = "monthly_learn_programming_python_coding_game_java_c_javascript";
    } else {
      oldSku = null;
    }
    // For example, buying the monthly sku reaches this branch and uses the two-argument overload
    // with no old sku.
    if (oldSku == null) {
      billingDataSource.launchBillingFlow(activity, sku);
    } else {
      billingDataSource.launchBillingFlow(activity, sku, oldSku);
    }
  }

  public final Flow<Boolean> canPurchase(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return this.billingDataSource.canPurchase(sku);
  }

  public final Object consumeInAppPurchase(String sku, Continuation<? super Unit> continuation) {
    Object consumeInappPurchase = this.billingDataSource.consumeInappPurchase(sku, continuation);
    // COROUTINE_SUSPENDED is passed through as-is so the caller suspends and is resumed later; any
    // immediate result is replaced by Unit.
    return consumeInappPurchase == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? consumeInappPurchase : Unit.INSTANCE;
  }

  public final Flow<Boolean> getBillingFlowInProcess() {
    return this.billingDataSource.getBillingFlowInProcess();
  }

  /**
   * Returns the same data source object the other methods use, not a separate observer.
   */
  public final LifecycleObserver getBillingLifecycleObserver() {
    return this.billingDataSource;
  }

  public final Flow<String> getSkuDescription(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return this.billingDataSource.getSkuDescription(sku);
  }

  public final Flow<String> getSkuPrice(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return this.billingDataSource.getSkuPrice(sku);
  }

  public final Flow<String> getSkuTitle(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return this.billingDataSource.getSkuTitle(sku);
  }

  public final Flow<Boolean> isPurchased(String sku) {
    Intrinsics.checkNotNullParameter(sku, "sku");
    return this.billingDataSource.isPurchased(sku);
  }

  public final Object refreshPurchases(Continuation<? super Unit> continuation) {
    Object refreshPurchases = this.billingDataSource.refreshPurchases(continuation);
    // Same suspension pass-through as consumeInAppPurchase; a refresh that finishes at once yields
    // Unit.
    return refreshPurchases == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? refreshPurchases : Unit.INSTANCE;
  }
}
