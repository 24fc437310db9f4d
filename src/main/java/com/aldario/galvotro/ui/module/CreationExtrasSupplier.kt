package com.aldario.galvotro.ui.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields a value, otherwise the activity's default creation extras.
class CreationExtrasSupplier(private val extrasProducer: (() -> a_2)?, private val activity: ComponentActivity) :
    Lambda<a_2>(0), () -> a_2 {
    /**
     * A null producer and a producer that returns null both fall back to the defaults.
     */
    override fun invoke(): a_2 {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val extras: a_2? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached only when no custom extras were supplied or produced.
        return this.activity.defaultViewModelCreationExtras
    }
}
