/*
 * Factory lookup for ViewModels scoped to the activity rather than to the fragment.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default ViewModel factory.
class FillintheblanksMathSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached, so this must run only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
