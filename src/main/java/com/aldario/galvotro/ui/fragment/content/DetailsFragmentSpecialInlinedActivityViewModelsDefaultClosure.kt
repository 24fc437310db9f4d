/*
 * Supplies the ViewModelStore of the host activity, so view models are shared at activity scope;
 * requireActivity throws when the fragment is detached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val owner: Fragment) : () -> ViewModelStore {
    override fun invoke() =
        owner.requireActivity().viewModelStore
}
