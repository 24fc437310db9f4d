/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with the
 * activity rather than kept per fragment.
 */
package com.elrara.playground.ui.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
