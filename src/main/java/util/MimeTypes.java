/*
 * Looks up the last extension of a file's name, lower-cased with the root locale, in Android's
 * MimeTypeMap. "archive.tar.GZ" looks up "gz"; "README" or an unmapped extension falls back to
 * application/octet-stream.
 */
package util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * MIME types of project files, for writing them out through the document provider.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * The type of file by the extension of its name; a name with no known extension is plain bytes.
     */
    public static String detectProjectType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }
}
