/*
 * Adapts the fragment's photo picker launcher to an (Intent) -> Unit. Each invocation reads
 * fragment.photoPickerLauncher at call time and launches the intent on it.
 */
package com.aldario.galvotro.ui.activity.user

import android.content.Intent

internal class LaunchIntentFunction(private val fragment: EditProfileFragment) : (Intent) -> Unit {

    fun launchIntent(intent: Intent) {
        val pickerLauncher = fragment.photoPickerLauncher
        pickerLauncher.launch(intent)
    }

    override fun invoke(intent: Intent) {
        launchIntent(intent)
    }
}
