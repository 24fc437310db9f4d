package com.aldario.galvotro.data.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.android.billingclient.api.Purchase
import com.aldario.galvotro.App
import com.aldario.galvotro.billing.BillingClientLifecycle
import com.aldario.galvotro.data.SubscriptionStatus
import com.aldario.galvotro.data.disk.LocalDataSource
import api.MyCourseState

/**
 * Repository handling the work with learning content and Google Play purchases.
 */
class DataRepository private constructor(
    private val localDataSource: LocalDataSource, private val webDataSource: WebDataSource,
    private val billingClientLifecycle: BillingClientLifecycle
) {

    /**
     * Subscriptions from local storage, kept up to date with the network and the billing client.
     */
    val subscriptions = MediatorLiveData<List<SubscriptionStatus>>()

    /**
     * Basic content forwarded from the web data source.
     */
    val basicContent =
        MediatorLiveData<ContentResource?>()

    /**
     * Premium content forwarded from the web data source.
     */
    val premiumContent =
        MediatorLiveData<ContentResource?>()

    init {
        // Null values are forwarded too, so clearing the web source also clears this LiveData.
        basicContent.addSource(webDataSource.basicContent) { nullableContent ->
            basicContent.postValue(nullableContent)
        }

        premiumContent.addSource(webDataSource.premiumContent) { nullableContent ->
            premiumContent.postValue(nullableContent)

        }

        // When subscription status is updated locally, post to the LiveData in this repository.
        subscriptions.addSource(localDataSource.subscriptions) { newSubscriptions ->
            Log.d("Repository", "Subscriptions updated: ${newSubscriptions?.size}")
            // postValue delivers on the main thread, and only the last value posted before
            // delivery is seen; earlier ones can be dropped.
            subscriptions.postValue(newSubscriptions)
        }

        /*
        When subscriptions are updated from the network, merge them into the local data source.
        */
        subscriptions.addSource(webDataSource.subscriptions) { newSubscriptions ->
            updateSubscriptionsFromNetwork(newSubscriptions)
        }

        /*
        When the billing client's purchases change, update the local purchase tokens of the
        current subscriptions and save them if anything changed.
        */
        subscriptions.addSource(billingClientLifecycle.purchases) {
            // Purchase changes that arrive before local subscriptions are loaded are ignored, not
            // queued. Tokens are updated in place on the cached list before it is saved.
            subscriptions.value?.let { subscriptionList ->
                if (updateLocalPurchaseTokens(subscriptionList, it)) {
                    localDataSource.updateSubscriptions(subscriptionList)
                }
            }
        }
    }


    /*
    Acknowledges the purchase token of every given subscription that has one.
 */
    private fun acknowledgeRegisteredPurchaseTokens(subscriptionsFromServer: List<SubscriptionStatus>) {
        for (subscriptionStatus in subscriptionsFromServer) {
            subscriptionStatus.purchaseToken?.let {
                billingClientLifecycle.acknowledgePurchase(it)
            }
        }
    }

    /**
     * Merge subscriptions from the server with the following criteria:
     *  1. Server subscriptions are included.
     *  2. Local subscriptions that are already owned, purchased on this device, match a purchase
     *     and are not on the server are included.
     */
    private fun mergeSubscriptionsAndPurchases(
        localSubscriptions: List<SubscriptionStatus>?,
        serverSubscriptions: List<SubscriptionStatus>?,
        purchases: List<Purchase>?
    ): List<SubscriptionStatus> {
        // Server entries come first. Local-only entries follow only when both purchases and local
        // subscriptions are known.
        val mergedList = arrayListOf<SubscriptionStatus>()

        // Update the purchase tokens of the server subscriptions.
        purchases?.let { existingPurchases ->
            updateLocalPurchaseTokens(serverSubscriptions, existingPurchases)
        }

        // Add all server subscription results.
        serverSubscriptions?.let { subscriptions ->
            mergedList.addAll(subscriptions)
        }

        // If local subscription/purchase isn't on the server, then add it.
        if (purchases != null && localSubscriptions != null) {
            for (localSubscription in localSubscriptions) {
                if (localSubscription.subAlreadyOwned && localSubscription.isLocalPurchase) {
                    for (purchase in purchases) {
                        // A local entry must match a purchase on both sku and token. A stale token
                        // from an older purchase of the same sku does not qualify.
                        if (purchase.skus.contains(localSubscription.sku)
                            && purchase.purchaseToken == localSubscription.purchaseToken
                        ) {
                            // If the local subscription isn't on the server, then add this local
                            // subscription.
                            var onServer = false
                            // Server presence is decided by sku alone, ignoring the token.
                            serverSubscriptions?.let { subscriptions ->
                                for (subscription in subscriptions) {
                                    if (subscription.sku == localSubscription.sku) {
                                        onServer = true
                                    }
                                }
                            }
                            if (!onServer) {
                                mergedList.add(localSubscription)
                            }
                        }
                    }
                }
            }
        }
        return mergedList
    }

    /**
     * Marks each subscription as a local purchase if one of the purchases contains its sku and
     * records that purchase's token. Returns true if any subscription's local purchase state changed.
     */
    private fun updateLocalPurchaseTokens(
        subscriptions: List<SubscriptionStatus>?,
        purchases: List<Purchase>?
    ): Boolean {
        var updatedSomePurchaseTokens = false
        // For each subscription that has also been purchased, record the purchase token.
        if (subscriptions != null) {
            for (subscription in subscriptions) {
                var localPurchaseToken = subscription.purchaseToken
                var isLocalPurchase = false
                purchases?.let { existingPurchases ->
                    for (purchase in existingPurchases) {
                        // If several purchases contain the sku, the last one's token wins.
                        if (purchase.skus.contains(subscription.sku)) {
                            localPurchaseToken = purchase.purchaseToken
                            isLocalPurchase = true
                        }
                    }
                }
                // Only a change of the local-purchase flag counts. A new token with an unchanged
                // flag is neither stored nor reported.
                if (subscription.isLocalPurchase != isLocalPurchase) {
                    subscription.isLocalPurchase = isLocalPurchase
                    subscription.purchaseToken = localPurchaseToken
                    updatedSomePurchaseTokens = true
                }
            }
        }
        return updatedSomePurchaseTokens
    }


    fun deleteLocalUserData() {
        localDataSource.deleteLocalUserData()
        // Posting null makes observers drop any content they still show for the removed user.
        basicContent.postValue(null)
        premiumContent.postValue(null)
    }

    fun fetchSubscriptions(uid: String) {
        webDataSource.updateSubscriptionStatus(uid)
    }

    val loading: LiveData<Boolean>
        get() = webDataSource.loading

    fun registerInstanceId(instanceId: String) = webDataSource.postRegisterInstanceId(instanceId)

    fun registerSubscription(sku: String, purchaseToken: String, uid: String) {
        // A new API instance is built on every registration call.
        val apiService = webDataSource.buildApi(MyCourseState::class.java)

        webDataSource.registerSubscription(sku, purchaseToken, uid, apiService)
    }

    fun transferSubscription(sku: String, purchaseToken: String) {
        webDataSource.postTransferSubscriptionSync(sku, purchaseToken)
    }

    fun unregisterInstanceId(instanceId: String) =
        webDataSource.postUnregisterInstanceId(instanceId)


    /**
     * Writes the merged subscription results to the local data source, acknowledges the server
     * subscriptions' purchase tokens and updates the user's premium state.
     */
    fun updateSubscriptionsFromNetwork(subscriptionsFromServer: List<SubscriptionStatus>?) {
        // Update subscriptions in the local database.
        val mergedSubscriptions = mergeSubscriptionsAndPurchases(
            subscriptions.value,
            subscriptionsFromServer,
            billingClientLifecycle.purchases.value
        )
        // Only server entries that carry a token are acknowledged. Local-only entries added by the
        // merge are not.
        subscriptionsFromServer?.let {
            acknowledgeRegisteredPurchaseTokens(it)
        }
        // The merge reads the cached subscriptions and current purchases at call time, so it
        // reflects whatever was last delivered.
        localDataSource.updateSubscriptions(mergedSubscriptions)

        // The user is premium if the server reports a monthly or yearly subscription.
        subscriptionsFromServer?.let { serverList ->
            var hasMonthly = false
            var hasYearly = false
            // Premium state follows the server list only. A null list leaves preferences
            // untouched, while an empty list clears premium.
            for (subscription in serverList) {
                when (subscription.sku) {
                    "monthly_learn_programming_python_coding_game_java_c_javascript" -> hasMonthly = true
                    "yearly_learn_programming_python_coding_game_java_c_javascript" -> hasYearly = true
                }
            }
            // Any sku other than these two leaves premium false.
            if (!hasMonthly && !hasYearly) {
                App.preferences.setPremium(false)
                App.preferences.setPurchaseType(null)
            } else {
                App.preferences.setPremium(true)
                App.preferences.setPurchaseType("subscription")
            }
        }
    }

    companion object {
        // For Singleton instantiation.
        @Volatile
        private var INSTANCE: DataRepository? = null

        fun getInstance(
            localDataSource: LocalDataSource,
            webDataSource: WebDataSource,
            billingClientLifecycle: BillingClientLifecycle
        ): DataRepository {
            // Double-checked locking with @Volatile creates one instance. Arguments passed after
            // the first call are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DataRepository(
                    localDataSource,
                    webDataSource,
                    billingClientLifecycle
                ).also {
                    INSTANCE =
                        it
                }
            }
        }
    }

}
