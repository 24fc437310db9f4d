/*
 * Supplies view model creation extras from the given producer, falling back to the activity's
 * defaults.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null also falls back, not only a missing producer.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
