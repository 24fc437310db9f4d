/*
 * A process-wide singleton with a private constructor and an eager instance. It answers who is
 * signed in by asking FirebaseClient and Google Sign-In on every call and caches nothing, so it
 * reflects sign-in and sign-out at once.
 */
package helper

import com.aldario.galvotro.App
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import firebase.client.FirebaseClient

/**
 * Who is signed in: the Firebase user, and the Google account used to sign in with Google.
 */
class AuthHelper private constructor() {

    fun getCurrentUser(): FirebaseUser? = FirebaseClient.getInstance().currentUser

    /** Null unless the user signed in with a Google account. */
    fun getAccount(): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(App.appContext)

    companion object {
        private val instance = AuthHelper()

        // @JvmStatic lets Java callers write AuthHelper.getInstance().
        @JvmStatic
        fun getInstance(): AuthHelper = instance
    }
}
