/*
 * Supplies the default ViewModelProvider factory of the fragment's host activity; requireActivity
 * throws if the fragment has no activity.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillinthBlanksSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
