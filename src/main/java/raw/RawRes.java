/*
 * Re-exports the raw resource id webserverkey from the app's R class.
 */
package raw;

import com.aldario.galvotro.R;

/**
 * Raw resources read as streams.
 */
public final class RawRes {
    public static final int webserverkey = R.raw.webserverkey;

    private RawRes() {
    }
}
