/*
 * Supplies the host activity's default ViewModelProvider.Factory, looked up again on each call;
 * the fragment must be attached.
 */
package com.elrara.playground.ui.preloader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentDefaultFactorySupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
