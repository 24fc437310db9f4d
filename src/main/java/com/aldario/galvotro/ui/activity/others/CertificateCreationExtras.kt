/*
 * Supplies CreationExtras for creating view models, using the given producer if there is one and
 * the activity's default extras otherwise.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class CertificateCreationExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The producer returns a non-null value, so the fallback is used only when no producer was
     * passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
