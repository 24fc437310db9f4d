/*
 * Loads the prices of two one-time products and runs their purchase through the Play Billing
 * client. Building the manager starts the connection. onBillingSetupFinished then queries both
 * products, stores their details by product id and fills in the price strings, and only after that
 * can purchaseCoffee or purchaseMeal launch a flow. Play reports each finished flow to
 * onPurchasesUpdated, which acknowledges new purchases. Every listener call is posted to the main
 * looper, so the screen is called on the main thread whichever thread the billing callback ran on.
 */
package com.aldario.galvotro.utils.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import timber.log.Timber

/**
 * The support screen's two in-app products, coffee and meal, through the Play Billing client:
 * their prices and their purchase. The prices stay empty until Play answers; once it has answered
 * (or could not be reached) the listener hears onPricesLoaded. A completed purchase is
 * acknowledged and the listener hears onCloseRequested.
 */
class PriceManager(
    private val context: Context,
    private val source: String,
    private val listener: PriceListener
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Stays "" until the product query answers, and also when billing is unavailable or the
     * product is missing from the answer.
     */
    var coffeePrice = ""
        private set
    var mealPrice = ""
        private set

    /**
     * Keyed by product id and read by purchase, so a purchase made before the query answers finds
     * nothing and only logs.
     */
    private val details = HashMap<String, ProductDetails>()
    private val main = Handler(Looper.getMainLooper())
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // The manager is its own state listener, so the setup outcome arrives at
        // onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.d("Billing unavailable: %s", billingResult.debugMessage)
            // The listener hears onPricesLoaded even on failure, so the screen can stop waiting
            // while both prices are still "".
            main.post { listener.onPricesLoaded() }
            return
        }
        // Both product ids go into one INAPP query.
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(COFFEE, MEAL).map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }).build()
        // The response code is not checked: the list alone decides, and an empty list leaves both
        // prices "".
        billingClient.queryProductDetailsAsync(params) { _, list ->
            list.forEach { details[it.productId] = it }
            // formattedPrice already carries the currency sign; a product that is absent or has no
            // one-time offer gives "".
            coffeePrice = details[COFFEE]?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            mealPrice = details[MEAL]?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            main.post { listener.onPricesLoaded() }
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    fun purchaseCoffee() = purchase(COFFEE)

    fun purchaseMeal() = purchase(MEAL)

    private fun purchase(sku: String) {
        // Details exist only after a successful query, so an early tap logs an error and launches
        // nothing.
        val productDetails = details[sku]
        if (productDetails == null) {
            Timber.e("No product details for %s", sku)
            return
        }
        Timber.d("Purchase %s from %s", sku, source)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
        ).build()
        // The context must be an Activity: any other Context, such as the application context,
        // makes this cast throw ClassCastException.
        billingClient.launchBillingFlow(context as Activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed flow, or a null list, ends here with no listener call.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        // Only PURCHASED counts; a PENDING purchase, which enablePendingPurchases allows, is
        // skipped here.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            if (purchase.isAcknowledged) {
                // This purchase is already acknowledged, so there is nothing to confirm and the
                // screen may close at once.
                main.post { listener.onCloseRequested() }
            } else {
                // The acknowledgement confirms the purchase to Play; the screen closes only when
                // it returns OK, so a failed acknowledgement leaves the screen open.
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) main.post { listener.onCloseRequested() }
                }
            }
        }
    }

    companion object {
        /**
         * The query and the details map both use these ids, so they must match the product ids
         * defined in Play.
         */
        const val COFFEE = "coffee_p_hero_beta"
        const val MEAL = "meal_p_hero_beta"
    }
}
