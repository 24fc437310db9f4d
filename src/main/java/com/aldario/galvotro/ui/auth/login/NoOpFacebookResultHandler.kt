/*
 * Facebook launcher result callback that discards every result; invoke just delegates to onResult,
 * which returns Unit.
 */
package com.aldario.galvotro.ui.auth.login

import com.facebook.CallbackManager

object NoOpFacebookResultHandler : (CallbackManager.ActivityResultParameters) -> Unit {
    fun onResult(result: CallbackManager.ActivityResultParameters) = Unit

    override fun invoke(p1: CallbackManager.ActivityResultParameters) {
        onResult(p1)
    }
}
