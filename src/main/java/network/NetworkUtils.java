/*
 * Checks whether the active network can reach the internet by asking the connectivity service for
 * that network's capabilities; isConnected, isOnline and isNetworkAvailable() all run this same
 * check against App.appContext.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.aldario.galvotro.App;

/**
 * Whether the device has a network connection that reaches the internet.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return isNetworkAvailable(App.appContext);
    }

    public static boolean isOnline() {
        return isNetworkAvailable(App.appContext);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(App.appContext);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device counts as offline.
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A network whose capabilities are unknown, or that lacks the internet capability, counts
        // as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
