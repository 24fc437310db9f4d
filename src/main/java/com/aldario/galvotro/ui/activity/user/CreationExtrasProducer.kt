/*
 * Supplies CreationExtras for a ViewModel lookup. The explicit producer wins, then the owner's
 * default extras if it has them, else CreationExtras.Empty. Calling it resolves the lazy owner.
 */
package com.aldario.galvotro.ui.activity.user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val producer: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
