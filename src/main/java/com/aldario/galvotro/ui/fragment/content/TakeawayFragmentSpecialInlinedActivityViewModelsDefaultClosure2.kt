/*
 * Yields the optional producer's CreationExtras when one is given, else the host activity's
 * defaults; requireActivity runs only on that fallback path and throws if the fragment is
 * detached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TakeawayFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
