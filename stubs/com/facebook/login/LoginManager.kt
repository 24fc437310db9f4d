// Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login): LoginManager.
// Facebook's login dialog and servers cannot be reached here, so a login started through the
// contract ends at once as cancelled (as when the user closes the dialog): the callback
// registered for that CallbackManager gets onCancel, and the launcher gets a cancelled result.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager private constructor() {
    internal class Callbacks : CallbackManager {
        var callback: FacebookCallback<LoginResult>? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val callback = callback ?: return false
            // Only a cancelled result reaches the callback here, and any other result code calls
            // nothing, unlike the SDK, which reports a success or an error for it.
            if (resultCode == Activity.RESULT_CANCELED) callback.onCancel()
            return true
        }
    }

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        (callbackManager as? Callbacks)?.callback = callback
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        (callbackManager as? Callbacks)?.callback = null
    }

    fun createLogInActivityResultContract(callbackManager: CallbackManager? = null, loggerID: String? = null) =
        object : ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
            override fun createIntent(context: Context, input: Collection<String>) = Intent()

            override fun getSynchronousResult(context: Context, input: Collection<String>) =
                SynchronousResult(parseResult(Activity.RESULT_CANCELED, null))

            override fun parseResult(resultCode: Int, intent: Intent?): CallbackManager.ActivityResultParameters {
                callbackManager?.onActivityResult(REQUEST_CODE, resultCode, intent)
                return CallbackManager.ActivityResultParameters(REQUEST_CODE, resultCode, intent)
            }
        }

    companion object {
        private const val REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
