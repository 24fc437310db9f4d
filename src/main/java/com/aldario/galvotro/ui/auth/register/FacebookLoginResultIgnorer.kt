/*
 * Activity-result handler that does nothing with the Facebook login result it receives.
 */
package com.aldario.galvotro.ui.auth.register

import com.facebook.CallbackManager

internal object FacebookLoginResultIgnorer : (CallbackManager.ActivityResultParameters) -> Unit {
    override fun invoke(result: CallbackManager.ActivityResultParameters) { /* no-op */ }
}
