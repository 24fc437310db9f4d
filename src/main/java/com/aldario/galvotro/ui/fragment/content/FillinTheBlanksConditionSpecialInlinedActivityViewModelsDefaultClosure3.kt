/*
 * Supplies the host activity's default ViewModelProvider factory for activity-scoped view models.
 * requireActivity throws when the fragment is not attached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillinTheBlanksConditionSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
