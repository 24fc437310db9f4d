/*
 * Lazily supplies view-model creation extras: the given producer's result, or else the activity's
 * default extras.
 */
package com.aldario.galvotro.forum.ui.reply

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val result = this.extrasProducer?.invoke();
        // A missing producer and a null result both fall back to the default.
        return if (result != null) result else this.activity.defaultViewModelCreationExtras;
    }
}
