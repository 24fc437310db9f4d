/*
 * Supplies the view model factory, preferring the lazily resolved owner's default factory and
 * otherwise using the captured fragment's.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class SummaryFragmentSpecialInlinedViewModelsDefaultClosure5 (private val fragment:Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // When the owner lacks HasDefaultViewModelProviderFactory, the fragment's own default factory
    // is returned instead, so the result is never null.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
