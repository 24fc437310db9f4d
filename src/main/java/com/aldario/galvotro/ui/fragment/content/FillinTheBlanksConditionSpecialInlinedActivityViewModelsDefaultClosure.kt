/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity.
 * requireActivity throws when the fragment is detached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStoreProducer class
 * **/
class FillinTheBlanksConditionSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
