/*
 * Produces CreationExtras for a fragment: a supplied producer takes priority, otherwise the host
 * activity's default extras are used.
 */
package com.elrara.playground.ui.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws while the fragment is unattached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
