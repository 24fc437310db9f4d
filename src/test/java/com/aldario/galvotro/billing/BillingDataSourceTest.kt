package com.aldario.galvotro.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingDataSourceTest {
    private val source = BillingDataSource.getInstance(
        ApplicationProvider.getApplicationContext<Application>(), GlobalScope,
        BillingDataSource.INAPP_SKUS, BillingDataSource.SUBSCRIPTION_SKUS, BillingDataSource.AUTO_CONSUME_SKUS
    )

    @Test
    fun withoutPlayEveryProductIsUnpaidAndNothingCanBeBought(): Unit = runBlocking {
        shadowOf(Looper.getMainLooper()).idle()
        for (sku in BillingDataSource.INAPP_SKUS + BillingDataSource.SUBSCRIPTION_SKUS) {
            assertFalse(source.isPurchased(sku).first())
            assertFalse(source.canPurchase(sku).first())
        }
        source.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), BillingDataSource.INAPP_SKUS[0])
        assertFalse(source.getBillingFlowInProcess().first())
        assertThrows(IllegalArgumentException::class.java) { source.isPurchased("unknown_sku") }
    }
}
