/*
 * Checks that the premium page view model, under Robolectric with no Play connection, reports
 * every plan as unpaid, refuses to start a purchase and keeps its default package. The billing
 * source, premium repository and remote-config repository are built when the test's fields are
 * initialised. App.prefManager is assigned as a side effect of that construction, before the view
 * model reads it. LiveData values are read through current().
 */
package com.aldario.galvotro.ui.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.billing.BillingDataSource
import com.aldario.galvotro.data.repository.PremiumManagementRepository
import com.aldario.galvotro.data.source.RemoteConfigRepository
import com.aldario.galvotro.utils.PrefManager
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumPageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val billing = BillingDataSource.getInstance(
        app, GlobalScope, BillingDataSource.INAPP_SKUS, BillingDataSource.SUBSCRIPTION_SKUS, BillingDataSource.AUTO_CONSUME_SKUS
    )
    private val viewModel = PremiumPageViewModel(
        PremiumManagementRepository(billing, GlobalScope), RemoteConfigRepository(PrefManager(app).also { App.prefManager = it })
    )

    /**
     * Observing forever makes the LiveData active so its source starts producing. Twenty rounds of
     * draining the main looper with 20 ms sleeps give work posted from other threads up to about
     * 400 ms to land in value. The observer is never removed, so it stays for the whole test.
     */
    private fun <T> LiveData<T>.current(): T? {
        observeForever {}
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return value
    }

    @Test
    fun withoutPlayEveryPlanIsUnpaidAndNoPurchaseStarts() {
        listOf(viewModel.isPurchasedYearly, viewModel.isPurchasedMonthly, viewModel.isPurchasedLifetime, viewModel.isPurchasedOldLifetime)
            .forEach { assertEquals(false, it.current()) }
        assertEquals(false, viewModel.canBuySku("meal_p_hero_beta").current())
        // The current selectedPackage value is passed as the package to buy. The asserts that
        // follow expect no billing flow to start and the selection to stay unchanged.
        viewModel.buySku(Robolectric.buildActivity(Activity::class.java).setup().get(), viewModel.selectedPackage.value)
        assertEquals(false, viewModel.getBillingFlowInProcess().current())
        assertEquals("meal_p_hero_beta", viewModel.selectedPackage.value)
        // An SKU outside the known lists must make isPurchased throw IllegalArgumentException
        // rather than answer false.
        assertThrows(IllegalArgumentException::class.java) { viewModel.isPurchased("unknown_sku") }
    }
}
