/*
 * Provides static helpers for a project workspace: copying or moving file trees, copying a
 * storage-access document tree into a local folder, reading the project metadata in
 * .playground/info.json, importing a content Uri into a file, and small checks on files and URLs.
 * writeStream is the shared sink: copyTree and importFile open an input and hand it over, and
 * writeStream closes it. readProjectInfo falls back to detectProjectType when the parsed metadata
 * has no type. replaceTokens does the placeholder substitution that ProjectTemplates relies on.
 * Most failures are logged and returned as false or null rather than thrown.
 */
package app.project2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.project.Project;
import app.project.ProjectInfo;
import app.project.ProjectType;

import timber.log.Timber;

public final class ProjectFiles {
    /**
     * Copies this file or directory tree to newFile without overwriting and returns true on
     * success. Any copy error, such as a target that already exists, is logged, shown in a short
     * Snackbar on view, and gives false; entries copied before the error stay in place.
     */
    public static final boolean copyFileOrShowError(File file, File newFile, View view) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(newFile, "newFile");
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The error handler rethrows instead of choosing skip or terminate, so the first
            // failing entry aborts the copy and lands in the catch below.
            return FilesKt.copyRecursively(file, newFile, false, (f, ex) -> { throw new RuntimeException(ex); });
        } catch (Exception ex) {
            Timber.d(ex);
            Snackbar snack = Snackbar.make(view, String.valueOf(ex.getMessage()), Snackbar.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(snack, "snack$lambda$0");
            snack.show();
            return false;
        }
    }

    /**
     * Copies the children of a directory document into dest, recursing into subdirectories and
     * creating them under dest. It returns false without copying when the document is not a
     * directory, dest is missing or not a directory, or there are no children.
     */
    public static final boolean copyTree(DocumentFile documentFile, File dest, Context appContext) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Intrinsics.checkNotNullParameter(dest, "dest");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        if (!documentFile.isDirectory()) {
            return false;
        }
        if (!dest.exists()) {
            Timber.d("destination not exists");
            return false;
        } else if (!dest.isDirectory()) {
            return false;
        } else {
            DocumentFile[] listFiles = documentFile.listFiles();
            Intrinsics.checkNotNullExpressionValue(listFiles, "this.listFiles()");
            // The recursive call below ignores this result, so an empty subdirectory is still
            // created but its false is not reported.
            if (listFiles.length == 0) {
                return false;
            }
            for (DocumentFile child : listFiles) {
                if (child.isDirectory()) {
                    String name = child.getName();
                    // A nameless child makes checkNotNull throw; outside the per-file try, that
                    // ends the whole copy with an exception.
                    Intrinsics.checkNotNull(name);
                    File nf = new File(dest, name);
                    if (!nf.exists()) {
                        nf.mkdir();
                    }
                    Intrinsics.checkNotNullExpressionValue(child, "file");
                    copyTree(child, nf, appContext);
                } else {
                    // Each file has its own try, so one unreadable or unwritable file is logged
                    // and skipped while the loop goes on.
                    try {
                        String name = child.getName();
                        Intrinsics.checkNotNull(name);
                        File nf2 = new File(dest, name);
                        // An existing file of the same name is overwritten, because the
                        // FileOutputStream in writeStream truncates it.
                        if (!nf2.exists()) {
                            nf2.createNewFile();
                        }
                        // A null descriptor from the resolver makes checkNotNull throw, which the
                        // per-file catch logs.
                        ParcelFileDescriptor pfd = appContext.getContentResolver().openFileDescriptor(child.getUri(), "r");
                        Intrinsics.checkNotNull(pfd);
                        FileDescriptor fd = pfd.getFileDescriptor();
                        InputStream is = new FileInputStream(fd);
                        try {
                            writeStream(nf2, is);
                        } catch (Throwable t) {
                            // On failure both stream and descriptor are closed, any close error is
                            // added as suppressed, and the original goes to the per-file catch.
                            CloseableKt.closeFinally(is, t);
                            CloseableKt.closeFinally(pfd, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(is, null);
                        // The stream does not own the descriptor, so the descriptor is closed too.
                        pfd.close();
                    } catch (Exception ex) {
                        Timber.d(ex);
                    }
                }
            }
            // True only means the walk finished; files that failed were logged, not counted.
            return true;
        }
    }

    // Copies the stream into the file and closes both.
    public static final void writeStream(File file, InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        try {
            // If the output cannot be opened, the outer catch still closes the input.
            FileOutputStream out = new FileOutputStream(file);
            try {
                ByteStreamsKt.copyTo(inputStream, out, 8192);
            } catch (Throwable t) {
                // With a cause, closeFinally keeps the original error and attaches a failing close
                // to it as suppressed.
                CloseableKt.closeFinally(out, t);
                throw t;
            }
            CloseableKt.closeFinally(out, null);
        } catch (Throwable t) {
            CloseableKt.closeFinally(inputStream, t);
            throw t;
        }
        CloseableKt.closeFinally(inputStream, null);
    }

    /**
     * Strips all whitespace, then tests each ProjectType constant for the exact, case-sensitive
     * fragment type:'NAME'. For example, type : 'NAME' reduces to type:'NAME' and matches, but the
     * JSON form "type":"NAME" does not. The constant declared last among several matches wins;
     * with none, UNKNOWN is returned.
     */
    public static final String detectProjectType(String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonString");
        String tmp = new Regex("\\s").replace(jsonStr, "");
        String projectType = "UNKNOWN";
        ProjectType[] values = ProjectType.values();
        for (ProjectType pt : values) {
            if (StringsKt.contains(tmp, "type:'" + pt.name() + "'", false)) {
                projectType = pt.name();
            }
        }
        return projectType;
    }

    /**
     * Parses .playground/info.json inside this directory with Gson. A missing file, bad JSON or
     * any other failure is logged and gives null; empty text makes Gson return null, so getType
     * throws and that also ends as null.
     */
    public static final ProjectInfo readProjectInfo(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        File projectInfo = new File(file, ".playground");
        try {
            File infoJson = new File(projectInfo, "info.json");
            String text = FilesKt.readText(infoJson, Charsets.UTF_8);
            Gson gson = new Gson();
            ProjectInfo projectInfo11 = gson.fromJson(text, ProjectInfo.class);
            // Only a null type triggers the scan, and it scans the raw text, not the parsed
            // object.
            if (projectInfo11.getType() == null) {
                projectInfo11.setType(detectProjectType(text));
            }
            return projectInfo11;
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    /**
     * Reads the same metadata from a document tree, returning null when the document is not a
     * directory, the folder or file is absent, the text cannot be read, or parsing fails. A null
     * type is left as is; no fallback scan runs here.
     */
    public static final ProjectInfo readProjectInfoDocument(DocumentFile documentFile, Context context) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!documentFile.isDirectory()) {
            return null;
        }
        DocumentFile projectInfo = documentFile.findFile(".playground");
        if (projectInfo == null) {
            return null;
        }
        try {
            DocumentFile info = projectInfo.findFile("info.json");
            if (info == null) {
                return null;
            }
            String jsonStr = readDocumentText(info, context);
            if (jsonStr == null) {
                return null;
            }
            Gson gson = new Gson();
            ProjectInfo projectInfo11 = (ProjectInfo) gson.fromJson(jsonStr, ProjectInfo.class);
            return projectInfo11;
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    // Reads the whole document as text; line breaks are dropped.
    private static final String readDocumentText(DocumentFile document, Context context) {
        try {
            StringBuilder builder = new StringBuilder();
            InputStream inputStream = context.getContentResolver().openInputStream(document.getUri());
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        builder.append(line);
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                CloseableKt.closeFinally(reader, null);
            } catch (Throwable t) {
                CloseableKt.closeFinally(inputStream, t);
                throw t;
            }
            CloseableKt.closeFinally(inputStream, null);
            return builder.toString();
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
    }

    /**
     * A plain file named .git gives false; only a directory counts.
     */
    public static final boolean isGitRepo(Project project) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        File gitFile = new File(project.getPath(), ".git");
        return gitFile.exists() && gitFile.isDirectory();
    }

    /**
     * Copies the content behind this Uri to currentDirectory/fileName, overwriting any file there.
     * Any failure, including a resolver that returns no stream, is logged and gives false.
     */
    public static final boolean importFile(Uri uri, Context context, File currentDirectory, String fileName) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentDirectory, "currentDirectory");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            File newFile = new File(currentDirectory.getPath() + File.separator + fileName);
            Intrinsics.checkNotNull(input);
            writeStream(newFile, input);
            // writeStream already closed the input; by the Closeable contract this second close
            // has no effect.
            input.close();
            return true;
        } catch (Exception ex) {
            Timber.d(ex);
            return false;
        }
    }

    /**
     * Decodes only the image bounds, so no pixels are allocated; when decoding fails BitmapFactory
     * leaves the bounds at -1 and false is returned.
     */
    public static final boolean isImageFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outWidth != -1 && options.outHeight != -1;
    }

    /**
     * The check is case-sensitive: script.PY gives false.
     */
    public static final boolean isPythonFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return file.exists() && Intrinsics.areEqual(FilesKt.getExtension(file), "py");
    }

    public static final boolean isValidUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        if (url.length() == 0) {
            return false;
        }
        boolean status = Patterns.WEB_URL.matcher(StringsKt.trim((CharSequence) url).toString()).matches();
        if (!status) {
            String urlString = "" + StringsKt.trim((CharSequence) url).toString();
            if (URLUtil.isNetworkUrl(urlString)) {
                try {
                    new URL(urlString);
                    status = true;
                } catch (Exception e) {
                }
            }
        }
        return status && StringsKt.startsWith(StringsKt.trim((CharSequence) url).toString(), "https://", true);
    }

    // Copies the tree, then deletes the source.
    public static final boolean copyFileAndVerify(File file, File newFile, View view) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(newFile, "newFile");
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // Any copy error aborts here, so the source is deleted only after the whole tree was
            // copied; otherwise it stays untouched.
            FilesKt.copyRecursively(file, newFile, false, (f, ex) -> { throw new RuntimeException(ex); });
            // The result is the deletion's, so true means copy and full removal both succeeded; a
            // partial deletion gives false with the copy kept.
            return FilesKt.deleteRecursively(file);
        } catch (Exception ex) {
            Timber.d(ex);
            Snackbar snack = Snackbar.make(view, String.valueOf(ex.getMessage()), Snackbar.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(snack, "snack$lambda$0");
            snack.show();
            return false;
        }
    }

    /**
     * Only builds the path inside the app's data directory; the folder is not created.
     */
    public static final String getProjectsDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getApplicationInfo().dataDir + "/projects";
    }

    public static final String replaceTokens(String text, Pair<String,String>... pairs) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        String tmp = text;
        for (Pair pair : pairs) {
            tmp = StringsKt.replace(tmp, (String) pair.getFirst(), (String) pair.getSecond(), true);
        }
        return tmp;
    }
}
