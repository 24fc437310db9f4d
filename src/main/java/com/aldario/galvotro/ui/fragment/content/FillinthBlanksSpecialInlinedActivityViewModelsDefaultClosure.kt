/*
 * Supplies the ViewModelStore of the fragment's host activity; requireActivity throws
 * IllegalStateException if the fragment has no activity.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FillinthBlanksSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
