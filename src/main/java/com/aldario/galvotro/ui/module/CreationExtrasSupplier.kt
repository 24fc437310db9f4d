package com.aldario.galvotro.ui.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields a value, otherwise the activity's default creation extras.
class CreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back to the defaults.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached only when no custom extras were supplied or produced.
        return this.activity.defaultViewModelCreationExtras
    }
}
