/*
 * Returns the host activity's default ViewModel factory, reading it on each invoke;
 * requireActivity throws while the fragment is unattached.
 */
package com.elrara.playground.ui.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
