/*
 * Reports whether the active network uses cellular or Wi-Fi transport, so other transports such as
 * Ethernet count as unavailable.
 */
package app.notifications

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the answer is false, before any capability lookup.
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    // The !! throws NullPointerException if the capability lookup yields null.
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)!!

    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        else -> false
    }
}
