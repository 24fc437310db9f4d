/*
 * Binding adapter for the loadingProgressBar attribute; JvmName fixes the Java class that holds
 * it.
 */
@file:JvmName("SubscriptionBindingAdapterKt")

package com.aldario.galvotro.ui.billing

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/**
 * The premium page's progress bar shows while the billing data is loading.
 */
@BindingAdapter("loadingProgressBar")
fun loadingProgressBar(view: ProgressBar, loading: Boolean?) {
    // null counts as not loading; GONE also frees the bar's layout space.
    view.visibility = if (loading == true) View.VISIBLE else View.GONE
}
