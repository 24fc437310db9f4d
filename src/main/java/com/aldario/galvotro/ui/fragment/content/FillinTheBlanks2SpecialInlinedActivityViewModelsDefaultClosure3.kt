package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** This producer gets a view model factory from my fragment's activity */
class FillinTheBlanks2SpecialInlinedActivityViewModelsDefaultClosure3(
        private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * As with the store, requireActivity throws while the fragment is detached, so invoke only
     * when attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
