/*
 * Click callback that closes the given activity by calling finish on it.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.appcompat.app.AppCompatActivity

internal class FinishActivityAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
