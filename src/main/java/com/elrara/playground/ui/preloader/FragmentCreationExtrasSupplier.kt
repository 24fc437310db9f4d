/*
 * Supplies CreationExtras for creating view models, taking the given producer's result first.
 */
package com.elrara.playground.ui.preloader

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasSupplier(
    val extrasProducer: (() -> CreationExtras?)?,
    val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used both when no producer is given and when it returns
        // null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
