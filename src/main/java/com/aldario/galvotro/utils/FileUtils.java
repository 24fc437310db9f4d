/*
 * unzip extracts every entry of an archive into the folder that holds the archive, creating
 * subfolders as needed and streaming each file through copy with an 8 KB buffer. Any I/O error
 * ends the whole run and is only logged.
 */
package com.aldario.galvotro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/** File helpers of the code editor. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Unpacks a zip file into the folder that holds it; a failure is logged. */
    public static void unzip(String zipPath) {
        File zip = new File(zipPath);
        File folder = zip.getParentFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(folder, entry.getName());
                // Each entry's resolved path must lie inside the archive's folder. The added
                // separator stops a sibling folder such as "apps2" from passing as inside "apps".
                // A name with "../" fails this check and stops the rest of the archive, while
                // files already written stay.
                if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot unzip %s", zipPath);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
    }
}
