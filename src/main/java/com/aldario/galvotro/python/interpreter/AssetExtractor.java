/*
 * Recursively copies an asset folder to the same relative path under the app's files directory,
 * and deletes such a tree. copy walks AssetManager's listing, making folders and streaming each
 * file. copyAssets turns an IO failure into an unchecked exception.
 */
package com.aldario.galvotro.python.interpreter;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a folder of the app's assets (the interpreter's "python" home) into the app's files, where
 * the interpreter reads it, and removes such a copy.
 */
public class AssetExtractor {
    private final Context context;

    public AssetExtractor(Context context) {
        this.context = context;
    }

    /** The folder the copies go to, with a trailing separator. */
    public String getAssetsDataDir() {
        // For example, folder "python" resolves to <filesDir>/python.
        return context.getFilesDir().getAbsolutePath() + "/";
    }

    public void removeAssets(String folder) {
        delete(new File(getAssetsDataDir() + folder));
    }

    public void copyAssets(String folder) {
        try {
            copy(context.getAssets(), folder, new File(getAssetsDataDir() + folder));
        } catch (IOException e) {
            // The exception is unchecked, so callers need no catch; files copied before the
            // failure stay in place.
            throw new IllegalStateException("Cannot copy the " + folder + " assets", e);
        }
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        // list gives a folder's entries and an empty array for a plain file, which is how files
        // are told apart from folders.
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        // FileOutputStream replaces an existing file at target, so copying again refreshes the
        // files.
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (FileNotFoundException e) {
            // an empty or absent folder: the copy is an empty folder
            target.mkdirs();
        }
    }

    /**
     * Children are deleted before their folder because File.delete fails on a non-empty directory;
     * listFiles is null for a plain or missing file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
