/*
 * Reads the app's service keys from string resources, so each value comes from the build's
 * resources rather than from code.
 */
package app.settings

import android.content.Context
import com.aldario.galvotro.R

/**
 * The app's keys for the services it signs in to. Key two is the leaderboard client's secret.
 */
object ApiKeys {

    /**
     * Needs a Context to reach the resources, and every call reads the value again.
     */
    fun getKeyTwo(context: Context): String = context.getString(R.string.leaderboard_api_key)
}
