package fileutils

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection

/**
 * The MIME type of a file, from its extension; null when neither the platform nor the JDK knows
 * the extension.
 */
fun getMimeType(file: File): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        ?: URLConnection.guessContentTypeFromName(file.name)
