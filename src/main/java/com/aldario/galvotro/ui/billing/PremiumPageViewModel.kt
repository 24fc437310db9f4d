/*
 * Exposes premium-purchase state to the UI. Purchase flags for four product ids, prices, purchase
 * availability and billing-flow status each come from repository streams converted to LiveData,
 * while buy and consume calls pass straight through. On creation it calls configExpireTime and
 * then loads the premium page config asynchronously. Compose MutableState holds the displayed
 * prices and the selected package.
 */
package com.aldario.galvotro.ui.billing

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.data.models.remoteconfig.PremiumPageConfig
import com.aldario.galvotro.data.repository.PremiumManagementRepository
import com.aldario.galvotro.data.source.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PremiumPageViewModel @Inject constructor(
    private val pmr: PremiumManagementRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) :
    ViewModel() {

    /**
     * Stays empty until getRemoteConfig finishes, so observers of remoteConfig get nothing before
     * then.
     */
    val _remoteConfig = MutableLiveData<PremiumPageConfig>()
    val remoteConfig: LiveData<PremiumPageConfig> = _remoteConfig

    val yearlyskuPrice : MutableState<String> = mutableStateOf("")
    val lifetimeskuPrice: MutableState<String> = mutableStateOf("")

    /**
     * Starts at the same id that isPurchasedLifetime checks.
     */
    val selectedPackage: MutableState<String> = mutableStateOf("meal_p_hero_beta")

    val isPurchasedYearly =
        pmr.isPurchased("yearly_learn_programming_python_coding_game_java_c_javascript").asLiveData()
    val isPurchasedMonthly =
        pmr.isPurchased("monthly_learn_programming_python_coding_game_java_c_javascript").asLiveData()

    val isPurchasedLifetime =
        pmr.isPurchased("meal_p_hero_beta").asLiveData()

    val isPurchasedOldLifetime =
        pmr.isPurchased("coffee_p_hero_beta").asLiveData()

    private val loading: LiveData<Boolean> = MutableLiveData(false)

    init {
        remoteConfigRepository.configExpireTime()
        getRemoteConfig()
    }

    private fun getRemoteConfig() = viewModelScope.launch {
        val config = remoteConfigRepository.getPremiumPageConfig()
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        _remoteConfig.value = config
    }

    fun buySku(activity: Activity, sku: String) {
        pmr.buySku(activity, sku)
    }

    /**
     * Each call wraps a new LiveData around the repository stream, which is collected only while
     * that LiveData has an active observer.
     */
    fun canBuySku(sku: String): LiveData<Boolean> = pmr.canPurchase(sku).asLiveData()

    /**
     * Runs in viewModelScope and is cancelled when the ViewModel is cleared. The returned Job lets
     * callers wait for it or cancel it.
     */
    fun consumePurchase(sku: String) = viewModelScope.launch {
        pmr.consumeInAppPurchase(sku)
    }

    fun getBillingFlowInProcess(): LiveData<Boolean> = pmr.getBillingFlowInProcess().asLiveData()

    fun getSkuPrice(sku: String): LiveData<String> = pmr.getSkuPrice(sku).asLiveData()

    // Reads the current value of a fresh LiveData; yields "null" when no value is set yet
    fun getSkuPriceString(sku: String): String {
        val price = pmr.getSkuPrice(sku).asLiveData().value
        return "${price}"
    }

    fun isPurchased(sku: String): LiveData<Boolean> = pmr.isPurchased(sku).asLiveData()

    fun getLoading(): LiveData<Boolean> = loading


}
