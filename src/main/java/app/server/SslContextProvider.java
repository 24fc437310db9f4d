/*
 * Singleton that reports a fixed local host name and keeps one process-wide server listener. It
 * also builds an SSL server socket factory for NanoHTTPD from a key store packaged as a raw
 * resource, using the caller's password both to load the store and to unlock its keys.
 */
package app.server;

import android.content.Context;

import raw.RawRes;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLServerSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SslContextProvider {

    /**
     * Created once in the static initializer, so every caller shares this object.
     */
    public static final SslContextProvider instance;
    /**
     * Static, so one listener is shared across the process; it stays null until setListener is
     * called.
     */
    private static ServerListener listener;

    private SslContextProvider() {
        super();
    }

    static {
        instance = new SslContextProvider();
    }

    public final String getHost() {
        return "localhost";
    }

    // Loads the bundled key store from the raw resources and builds the server socket factory from it.
    public final SSLServerSocketFactory createSslSocketFactory(Context context, char[] password) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream keyStream = context.getResources().openRawResource(RawRes.webserverkey);
            Intrinsics.checkNotNullExpressionValue(keyStream, "context.resources.openRa…ource(R.raw.webserverkey)");
            keyStore.load(keyStream, password);
            String factoryAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            Timber.e(factoryAlgorithm);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(factoryAlgorithm);
            // Reuses the store password to unlock the private keys, so the keys must have the same
            // password as the store.
            kmf.init(keyStore, password);
            return NanoHTTPD.makeSSLSocketFactory(keyStore, kmf);
        } catch (Exception e) {
            // Any failure, from loading the store to creating the factory, surfaces as an
            // IOException that carries only the message text.
            throw new IOException(e.getMessage());
        }
    }

    public final ServerListener getListener() {
        return listener;
    }

    public final void setListener(ServerListener serverListener) {
        listener = serverListener;
    }
}
