/*
 * Casts the producer's result to ViewModelStoreOwner; any other result throws ClassCastException
 * when invoked.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
