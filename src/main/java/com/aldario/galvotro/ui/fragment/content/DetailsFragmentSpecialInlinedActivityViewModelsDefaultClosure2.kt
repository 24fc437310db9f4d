/*
 * Returns CreationExtras for an activity-scoped view model, preferring the given producer's
 * result.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null extrasProducer makes this null, so the host activity's default extras are used
        // instead.
        val factoryPromise = extrasProducer?.invoke()

        return factoryPromise
            ?: owner.requireActivity().defaultViewModelCreationExtras
    }
}
