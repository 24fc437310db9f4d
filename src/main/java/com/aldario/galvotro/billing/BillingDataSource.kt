/*
 * Tracks Play Billing products as one observable state flow and one details flow per known product
 * id. Building the instance starts the client connection, and a successful setup loads product
 * details and then current purchases. New purchases arrive through onPurchasesUpdated, and
 * resume-time refreshes pass through processPurchases, which acknowledges or consumes purchases
 * and updates the state flows. Callers observe the public Flow getters, and getInstance keeps a
 * single shared instance.
 */
package com.aldario.galvotro.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * The app's products on Google Play, through the Play Billing client: their details (title,
 * price, description), whether each is bought, and the purchase flow. A product counts as bought
 * only once Play reports the purchase as purchased and it is acknowledged; until the client has
 * connected and answered, every product is unbought.
 */
class BillingDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    private val knownInappSkus: Array<String>,
    private val knownSubscriptionSkus: Array<String>,
    private val autoConsumeSkus: Array<String>
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * isPurchased treats only PURCHASED_AND_ACKNOWLEDGED as bought, and canPurchase only
     * UNPURCHASED as buyable.
     */
    enum class SkuState { UNPURCHASED, PENDING, PURCHASED, PURCHASED_AND_ACKNOWLEDGED }

    /**
     * Registers this object as the purchases listener and allows the pending state for one-time
     * products.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Keys are fixed at construction, and product ids Play reports outside them are skipped by
     * setState.
     */
    private val skuStates = (knownInappSkus + knownSubscriptionSkus).associateWith { MutableStateFlow(SkuState.UNPURCHASED) }
    /**
     * Details stay null until the query returns; the title, description and price flows wait on
     * filterNotNull until then.
     */
    private val skuDetails = (knownInappSkus + knownSubscriptionSkus).associateWith { MutableStateFlow<ProductDetails?>(null) }
    /**
     * Set true only after Play shows the purchase screen, and cleared in onPurchasesUpdated.
     */
    private val billingFlowInProcess = MutableStateFlow(false)

    init {
        // The connection result arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("onBillingSetupFinished: %s %s", billingResult.responseCode, billingResult.debugMessage)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both details queries run before the purchase refresh, in sequence in one coroutine;
            // a failed setup leaves every product unpurchased with null details.
            defaultScope.launch {
                queryProductDetails(BillingClient.ProductType.INAPP, knownInappSkus)
                queryProductDetails(BillingClient.ProductType.SUBS, knownSubscriptionSkus)
                refreshPurchases()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only logs, and all flows keep their last values.
        Timber.d("Billing service disconnected")
    }

    override fun onResume(owner: LifecycleOwner) {
        // Refreshing is skipped while the purchase screen is open, because onPurchasesUpdated
        // delivers that result.
        if (billingClient.isReady && !billingFlowInProcess.value) {
            defaultScope.launch { refreshPurchases() }
        }
    }

    /**
     * A purchase still waiting for acknowledgement is reported as false.
     */
    fun isPurchased(sku: String): Flow<Boolean> = stateOf(sku).map { it == SkuState.PURCHASED_AND_ACKNOWLEDGED }

    /** True when Play knows the product and it is not bought or pending. */
    fun canPurchase(sku: String): Flow<Boolean> =
        stateOf(sku).combine(detailsOf(sku)) { state, details -> details != null && state == SkuState.UNPURCHASED }

    /**
     * Never emits if Play did not return details for this product.
     */
    fun getSkuTitle(sku: String): Flow<String> = detailsOf(sku).filterNotNull().map { it.title }

    fun getSkuDescription(sku: String): Flow<String> = detailsOf(sku).filterNotNull().map { it.description }

    /**
     * Uses the one-time price, or else the first pricing phase of the first subscription offer, or
     * else an empty string.
     */
    fun getSkuPrice(sku: String): Flow<String> = detailsOf(sku).filterNotNull().map { details ->
        details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            ?: ""
    }

    fun getBillingFlowInProcess(): Flow<Boolean> = billingFlowInProcess

    /**
     * Starts Play's purchase screen for sku. A subscription bought while one of upgradeSkus is held
     * replaces that one.
     */
    fun launchBillingFlow(activity: Activity?, sku: String, vararg upgradeSkus: String) {
        // This is null for an unknown product or for details not yet loaded; the ?. lookup returns
        // instead of throwing as stateOf does.
        val details = skuDetails[sku]?.value
        if (activity == null || details == null) {
            Timber.e("No product details for %s", sku)
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Subscriptions take the token of their first offer, while one-time products have no
        // subscription offers and get no token.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        defaultScope.launch {
            // The first held subscription that contains any of the upgrade ids supplies the old
            // purchase token.
            val oldPurchase = if (upgradeSkus.isEmpty()) null
            else queryPurchases(BillingClient.ProductType.SUBS).firstOrNull { p -> p.products.any { it in upgradeSkus } }
            oldPurchase?.let {
                flowParams.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(it.purchaseToken).build()
                )
            }
            val result = billingClient.launchBillingFlow(activity, flowParams.build())
            // Any non-OK launch result leaves the flag false.
            billingFlowInProcess.value = result.responseCode == BillingClient.BillingResponseCode.OK
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A non-OK result, such as a cancelled flow, or a null list changes no product state.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            defaultScope.launch { processPurchases(purchases) }
        }
        billingFlowInProcess.value = false
    }

    /** Reads every purchase from Play again; a product Play no longer lists is unbought. */
    suspend fun refreshPurchases() {
        // A failed query yields an empty list, so its products are reset to unpurchased below.
        val purchases = queryPurchases(BillingClient.ProductType.INAPP) + queryPurchases(BillingClient.ProductType.SUBS)
        val held = purchases.flatMap { it.products }.toSet()
        // Resetting absent products first lets a refund or expiry show up as unbought.
        skuStates.filterKeys { it !in held }.values.forEach { it.value = SkuState.UNPURCHASED }
        processPurchases(purchases)
    }

    /** Uses up a bought one-time product, so that it can be bought again. */
    suspend fun consumeInappPurchase(sku: String) {
        // Every in-app purchase containing sku is consumed, and consume resets the state of each
        // one that succeeds.
        queryPurchases(BillingClient.ProductType.INAPP).filter { sku in it.products }.forEach { consume(it) }
    }

    /**
     * An unknown id throws IllegalArgumentException when the flow is requested, not when it is
     * collected.
     */
    private fun stateOf(sku: String) = requireNotNull(skuStates[sku]) { "Unknown product $sku" }

    private fun detailsOf(sku: String) = requireNotNull(skuDetails[sku]) { "Unknown product $sku" }

    private suspend fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Purchases are handled one at a time, each acknowledgement or consume awaited; any
            // other purchase state maps to UNPURCHASED.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> setState(purchase, SkuState.PENDING)
                Purchase.PurchaseState.PURCHASED -> when {
                    // Auto-consume takes priority over acknowledgement, so these products return
                    // to UNPURCHASED once consumed.
                    purchase.products.any { it in autoConsumeSkus } -> consume(purchase)
                    purchase.isAcknowledged -> setState(purchase, SkuState.PURCHASED_AND_ACKNOWLEDGED)
                    else -> {
                        // PURCHASED is shown during acknowledgement; if acknowledgement fails it
                        // stays PURCHASED, and a later refresh retries it.
                        setState(purchase, SkuState.PURCHASED)
                        if (acknowledge(purchase)) setState(purchase, SkuState.PURCHASED_AND_ACKNOWLEDGED)
                    }
                }
                else -> setState(purchase, SkuState.UNPURCHASED)
            }
        }
    }

    private fun setState(purchase: Purchase, state: SkuState) {
        // A single purchase can cover several products, and all of them get the same state.
        purchase.products.forEach { skuStates[it]?.value = state }
    }

    private suspend fun queryProductDetails(type: String, skus: Array<String>) {
        // With no ids there is nothing to ask Play, so no request is sent.
        if (skus.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(skus.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        // The callback's result code is not checked, and products missing from the list keep null
        // details.
        val found = suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { _, list -> continuation.resume(list) }
        }
        found.forEach { skuDetails[it.productId]?.value = it }
    }

    /**
     * Any non-OK result becomes an empty list rather than an error.
     */
    private suspend fun queryPurchases(type: String): List<Purchase> = suspendCancellableCoroutine { continuation ->
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, list ->
            continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
        }
    }

    private suspend fun acknowledge(purchase: Purchase): Boolean = suspendCancellableCoroutine { continuation ->
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { result -> continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK) }
    }

    private suspend fun consume(purchase: Purchase) {
        val consumed = suspendCancellableCoroutine { continuation ->
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
                continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
        // A failed consume leaves the state unchanged.
        if (consumed) setState(purchase, SkuState.UNPURCHASED)
    }

    companion object {
        val INAPP_SKUS = arrayOf("meal_p_hero_beta", "coffee_p_hero_beta")
        val SUBSCRIPTION_SKUS = arrayOf(
            "yearly_learn_programming_python_coding_game_java_c_javascript",
            "monthly_learn_programming_python_coding_game_java_c_javascript"
        )
        /**
         * Empty, so no product is auto-consumed by default.
         */
        val AUTO_CONSUME_SKUS = emptyArray<String>()

        /**
         * Volatile lets the unlocked first read in getInstance see an instance published by
         * another thread.
         */
        @Volatile
        private var instance: BillingDataSource? = null

        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            knownInappSkus: Array<String>,
            knownSubscriptionSkus: Array<String>,
            autoConsumeSkus: Array<String>
        ): BillingDataSource = instance ?: synchronized(this) {
            // The arguments matter only on the first call, and later calls return the existing
            // instance unchanged.
            instance ?: BillingDataSource(application, defaultScope, knownInappSkus, knownSubscriptionSkus, autoConsumeSkus)
                .also { instance = it }
        }
    }
}
