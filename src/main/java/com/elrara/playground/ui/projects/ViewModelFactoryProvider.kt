/*
 * Supplies a ViewModel factory. It uses the lazily resolved owner's default factory when the owner
 * provides one, and otherwise falls back to the fragment's own default factory.
 */
package com.elrara.playground.ui.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // Reading owner.value initializes the Lazy on the first call.
    return (owner.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
