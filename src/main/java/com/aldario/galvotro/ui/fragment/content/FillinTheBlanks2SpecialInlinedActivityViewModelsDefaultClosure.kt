package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** This producer gets the view model store of my fragment's activity */
class FillinTheBlanks2SpecialInlinedActivityViewModelsDefaultClosure(
        private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so invoke this only while attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
