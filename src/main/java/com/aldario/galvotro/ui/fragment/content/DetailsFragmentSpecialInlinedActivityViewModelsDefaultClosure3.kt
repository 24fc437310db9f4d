/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws when the
 * fragment is not attached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val owner: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        owner.requireActivity().defaultViewModelProviderFactory
}
