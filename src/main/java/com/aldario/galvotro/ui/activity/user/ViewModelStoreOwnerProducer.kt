/*
 * Wraps a lambda as a Function0 and calls it again on each invoke without caching the owner.
 */
package com.aldario.galvotro.ui.activity.user

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val producer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
