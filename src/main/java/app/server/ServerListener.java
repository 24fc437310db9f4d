package app.server;

/**
 * Listener of the local server, kept by {@link SslContextProvider}.
 */
public interface ServerListener {
}
