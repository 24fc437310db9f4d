/*
 * Resolves CreationExtras at call time: a supplied producer's result wins, and without a producer
 * the activity's default extras are used.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFetcher(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer runs again on every invoke.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
