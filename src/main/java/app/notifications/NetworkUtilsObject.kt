/*
 * Gives the forum code a NetworkUtils.isNetworkAvailable(context) call that forwards to the
 * Context extension of the same name.
 */
package app.notifications

import android.content.Context

/**
 * The network check under the name the forum screens and adapters call it by
 * (NetworkUtils.isNetworkAvailable(context)).
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
}
