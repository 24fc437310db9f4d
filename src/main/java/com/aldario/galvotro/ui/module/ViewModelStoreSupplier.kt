/*
 * Gives callers expecting a () -> ViewModelStore the wrapped activity's store, fetched anew on
 * each invoke.
 */
package com.aldario.galvotro.ui.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
