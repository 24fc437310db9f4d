/*
 * Returns the hosting activity's default ViewModel factory, read again from the fragment on each
 * call.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
