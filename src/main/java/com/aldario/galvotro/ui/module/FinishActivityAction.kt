/*
 * Wraps an activity so that calling this object finishes it.
 */
package com.aldario.galvotro.ui.module

import androidx.appcompat.app.AppCompatActivity

internal class FinishActivityAction(private val activity: AppCompatActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.finish()
    }
}
