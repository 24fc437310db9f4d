/*
 * Returns the ViewModelStore of the lazily supplied owner, resolving that owner on the first call.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
