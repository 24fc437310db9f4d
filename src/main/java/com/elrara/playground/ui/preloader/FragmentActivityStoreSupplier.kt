/*
 * Supplies the host activity's ViewModelStore, so view models are scoped to the activity; it fails
 * if the fragment is detached.
 */
package com.elrara.playground.ui.preloader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreSupplier(val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
