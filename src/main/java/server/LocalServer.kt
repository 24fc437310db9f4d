/*
 * Holds one lazily built NanoHTTPD that reads config on each request and answers with a file from
 * disk. getServer only builds the server, so the caller must start it. The host and the SSL socket
 * factory come from SslContextProvider.
 */
package server

import android.content.Context
import app.server.SslContextProvider
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import javax.net.ssl.SSLServerSocketFactory

/**
 * The local web server that the web runner loads a project from, on port 8080: "/" answers the
 * configured index page, any other path the file of that name under the configured root. One
 * server serves whatever config is set when a request comes in.
 */
object LocalServer {

    const val PORT = 8080

    /**
     * A change takes effect on the next request without a restart; while it is null, every request
     * gets 404.
     */
    var config: ServerConfig? = null

    private var server: NanoHTTPD? = null

    val host: String
        get() = SslContextProvider.instance.host

    fun getServer(): NanoHTTPD? {
        if (server == null) {
            server = WebServer()
        }
        return server
    }

    fun sslFactory(context: Context, password: CharArray): SSLServerSocketFactory =
        SslContextProvider.instance.createSslSocketFactory(context, password)

    private class WebServer : NanoHTTPD(PORT) {
        override fun serve(session: IHTTPSession): Response {
            val config = config ?: return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Nothing to serve")
            // Canonical paths resolve dot-dot segments and symlinks, so a request like /../x lands
            // outside root and is refused below.
            val root = File(config.rootPath).canonicalFile
            val file = if (session.uri == "/" || session.uri.isEmpty()) {
                File(config.indexPath).canonicalFile
            } else {
                // For example, /css/app.css becomes root/css/app.css.
                File(root, session.uri.removePrefix("/")).canonicalFile
            }
            // Only files of the project are served.
            if (!file.isFile || (file.path != File(config.indexPath).canonicalPath && !file.path.startsWith(root.path + File.separator))) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: ${session.uri}")
            }
            // The MIME type comes from the file name's extension, and the length is sent so the
            // body has a fixed size.
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.name), FileInputStream(file), file.length())
        }
    }
}
