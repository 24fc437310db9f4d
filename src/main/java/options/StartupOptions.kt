/*
 * One call returns the FirebaseOptions read from the app's string resources, for starting Firebase
 * by hand.
 */
package options

import android.content.Context
import com.google.firebase.FirebaseOptions

/**
 * The options the app starts Firebase with: those of the app's resources (google_app_id and the
 * other values the Google services build step writes), or null when the build has none.
 */
object StartupOptions {
    fun create(context: Context): FirebaseOptions? = FirebaseOptions.fromResource(context)
}
