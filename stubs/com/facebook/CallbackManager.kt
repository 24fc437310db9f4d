// Stand-in for the Facebook SDK's login (a sign-in service that cannot be reached here): CallbackManager.
// It hands an activity result to the callback that LoginManager registered on it.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = com.facebook.login.LoginManager.Callbacks()
    }
}
