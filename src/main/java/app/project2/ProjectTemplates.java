/*
 * Builds starter projects from templates bundled in the app's assets. readAsset loads an asset as
 * UTF-8 text and most methods go through it: the write methods lay Python scaffolds into a target
 * directory, the Django one filling @projectName via ProjectFiles.replaceTokens, while the getters
 * return web template pieces from files/<type>/ and buildIndexHtml fills index.html placeholders
 * from feature flags. containsHtmlTag and wrapCodeHtml share one tag pattern compiled in the
 * static initializer. Callers use the single loader instance.
 */
package app.project2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import timber.log.Timber;

public final class ProjectTemplates {
    /**
     * TemplateLoader has no fields, so this shared instance keeps no state between calls.
     */
    public static final TemplateLoader loader = new TemplateLoader(null);

    // Matches any HTML tag.
    private static final Pattern htmlPattern;

    public static final class TemplateLoader {
        private TemplateLoader() {
        }

        /**
         * Only delegates to the private constructor; it is called with null.
         */
        public TemplateLoader(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Lists assetDir but always reads the files from the pygame data folder.
        public final void copyAssetDir(Context context, String assetDir, File targetDir) {
            String[] fileNames;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(assetDir, "name");
            Intrinsics.checkNotNullParameter(targetDir, "dest");
            AssetManager assetManager = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(assetManager, "context.assets");
            try {
                // A failed listing leaves fileNames null, so nothing is copied.
                fileNames = assetManager.list(assetDir);
            } catch (IOException ex) {
                Timber.d(ex);
                fileNames = null;
            }
            if (fileNames != null) {
                Iterator<String> iterator = ArrayIteratorKt.iterator(fileNames);
                while (iterator.hasNext()) {
                    String fileName = iterator.next();
                    try {
                        InputStream in = assetManager.open("python/pygame/data/" + fileName);
                        try {
                            FileOutputStream out = new FileOutputStream(new File(targetDir, fileName));
                            try {
                                byte[] buf = new byte[1024];
                                while (true) {
                                    int len = in.read(buf);
                                    if (len == -1) {
                                        break;
                                    }
                                    out.write(buf, 0, len);
                                    // Each 1024-byte chunk is flushed as soon as it is written; an
                                    // existing target file is overwritten.
                                    out.flush();
                                }
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(out, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(out, null);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(in, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(in, null);
                    } catch (IOException e) {
                        Timber.d(e);
                    }
                }
            }
        }

        /**
         * A missing asset throws IOException, which the write and get methods pass on to their
         * callers.
         */
        public final String readAsset(Context context, String fileName) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fileName, "name");
            InputStream inputStream = context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(name)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in a new one
            // with an 8192-char buffer.
            BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable t) {
                CloseableKt.closeFinally(bufferedReader, t);
                throw t;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        }

        /**
         * Both assets are read before any file is touched, so a missing template throws without
         * leaving files behind; existing files are overwritten.
         */
        public final void writeKivyProject(File targetDir, Context context) throws IOException {
            Intrinsics.checkNotNullParameter(targetDir, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            String mainPy = readAsset(context, "python/kivy/main.py");
            String pongApp = readAsset(context, "python/kivy/pong.kv");
            File pyFile = new File(targetDir, "main.py");
            File kvFile = new File(targetDir, "pong.kv");
            if (!pyFile.exists()) {
                pyFile.createNewFile();
            }
            if (!kvFile.exists()) {
                kvFile.createNewFile();
            }
            FilesKt.writeText(pyFile, mainPy, Charsets.UTF_8);
            FilesKt.writeText(kvFile, pongApp, Charsets.UTF_8);
        }

        /**
         * Writes main.py and fills a data subfolder with the bundled pygame data files.
         */
        public final void writePygameProject(File targetDir, Context context, String projectName) throws IOException {
            Intrinsics.checkNotNullParameter(targetDir, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            String mainPy = readAsset(context, "python/pygame/main.py");
            File dataDir = new File(targetDir, "data");
            if (!dataDir.exists()) {
                // mkdir creates one level only, so the target directory itself must already exist.
                dataDir.mkdir();
            }
            // copyAssetDir logs its own failures, so missing data files do not stop main.py being
            // written.
            copyAssetDir(context, "python/pygame/data", dataDir);
            File pyFile = new File(targetDir, "main.py");
            if (!pyFile.exists()) {
                pyFile.createNewFile();
            }
            FilesKt.writeText(pyFile, mainPy, Charsets.UTF_8);
        }

        public final void writeDjangoProject(File targetDir, Context context, String projectName) throws IOException {
            Intrinsics.checkNotNullParameter(targetDir, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            File managePyFile = new File(targetDir, "manage.py");
            if (!managePyFile.exists()) {
                // Each file is created before its template is read, so if a read throws, files
                // made so far stay and the last one is empty.
                managePyFile.createNewFile();
            }
            String managePy = ProjectFiles.replaceTokens(readAsset(context, "python/django/manage.py"), TuplesKt.to("@projectName", projectName));
            FilesKt.writeText(managePyFile, managePy, Charsets.UTF_8);
            File projectDir = new File(targetDir, projectName);
            if (!projectDir.exists()) {
                projectDir.mkdir();
            }
            File initFile = new File(projectDir, "__init__.py");
            if (!initFile.exists()) {
                initFile.createNewFile();
            }
            File asgi = new File(projectDir, "asgi.py");
            if (!asgi.exists()) {
                asgi.createNewFile();
            }
            FilesKt.writeText(asgi, ProjectFiles.replaceTokens(readAsset(context, "python/django/module/asgi.py"), TuplesKt.to("@projectName", projectName)), Charsets.UTF_8);
            File settings = new File(projectDir, "settings.py");
            if (!settings.exists()) {
                settings.createNewFile();
            }
            FilesKt.writeText(settings, ProjectFiles.replaceTokens(readAsset(context, "python/django/module/settings.py"), TuplesKt.to("@projectName", projectName)), Charsets.UTF_8);
            File urls = new File(projectDir, "urls.py");
            if (!urls.exists()) {
                urls.createNewFile();
            }
            FilesKt.writeText(urls, ProjectFiles.replaceTokens(readAsset(context, "python/django/module/urls.py"), TuplesKt.to("@projectName", projectName)), Charsets.UTF_8);
            File wsgi = new File(projectDir, "wsgi.py");
            if (!wsgi.exists()) {
                wsgi.createNewFile();
            }
            FilesKt.writeText(wsgi, ProjectFiles.replaceTokens(readAsset(context, "python/django/module/wsgi.py"), TuplesKt.to("@projectName", projectName)), Charsets.UTF_8);
        }

        /**
         * The type selects the asset subfolder: type T reads files/T/style.css. The getters below
         * follow the same layout and throw IOException when the asset is absent.
         */
        public final String getStyleCss(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/style.css");
        }

        public final String getMainJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/main.js");
        }

        public final String getBootstrapCss(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/preload/bootstrap.min.css");
        }

        public final String getVueJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/preload/vue.min.js");
        }

        public final String getAppJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/app.js");
        }


        public final String buildIndexHtml(Context context, String projectType, String appName, boolean isBootstrap, boolean isVueJs, boolean isReactJs) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            Intrinsics.checkNotNullParameter(appName, "name");
            String html = readAsset(context, "files/" + projectType + "/index.html");
            Pair[] tokens = {TuplesKt.to("@name", appName)};
            html = ProjectFiles.replaceTokens(html, tokens);
            if (isBootstrap) {
                // Each wrapper value begins with an HTML comment holding its own token, so the
                // marker survives; a later pair for that token empties the marker inside the
                // comment and leaves the tags after it.
                Pair[]  tokens2 = {TuplesKt.to("@bootstrapCss",
                        "<!--@bootstrapCss-->\n    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">"),
                        TuplesKt.to("@boostrapAlert", "<div class=\"alert alert-primary\" role=\"alert\">\n        This is a primary alert\u2014check it out with bootstrap!\n    </div>")};
                html = ProjectFiles.replaceTokens(html, tokens2);
            } else {
                Pair[]  tokens2 = {TuplesKt.to("@bootstrapCss", ""), TuplesKt.to("@boostrapAlert", "")};
                html = ProjectFiles.replaceTokens(html, tokens2);
            }
            // With Vue and no React, the else branch below runs next: @HelloWorld is already gone,
            // the @vuejsWrapper marker inside the comment becomes empty, and the Vue scripts
            // remain.
            if (isVueJs) {
                Pair[]  tokens2 = {TuplesKt.to("@HelloWorld", "<h3>{{message}}</h3>"),
                        TuplesKt.to("@vuejsWrapper",
                                "<!--@vuejsWrapper-->\n<script src=\"js/vue.min.js\"></script>\n<script src=\"js/app.js\"></script>\n"),
                        TuplesKt.to("@reactjsWrapper", "")};
                html = ProjectFiles.replaceTokens(html, tokens2);
            }
            // This runs after the Vue branch, so with both flags set the Vue heading and scripts
            // stay, and only tokens still present are blanked or filled.
            if (isReactJs) {
                Pair[]  tokens2 = {TuplesKt.to("@HelloWorld", ""), TuplesKt.to("@vuejsWrapper", ""),
                        TuplesKt.to("@reactjsWrapper",
                                "<!--@reactjsWrapper-->\n<script src=\"js/react.production.min.js\"></script>\n<script src=\"js/react-dom.production.min.js\"></script>\n<script src=\"https://unpkg.com/babel-standalone@6.15.0/babel.min.js\"></script>\n<script type=\"text/babel\" src =\"js/app.js\"></script>\n")};
                html = ProjectFiles.replaceTokens(html, tokens2);
            } else {
                Pair[]  tokens2 = {TuplesKt.to("@HelloWorld", "<h3>Hello World</h3>"),
                        TuplesKt.to("@vuejsWrapper", ""),
                        TuplesKt.to("@reactjsWrapper", "")};
                html = ProjectFiles.replaceTokens(html, tokens2);
            }
            return html;
        }

        public final String getReactJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/preload/react.production.min.js");
        }

        public final String getReactDomJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/preload/react-dom.production.min.js");
        }

        public final String getBabelJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/preload/babel.min.js");
        }

        /**
         * Reads react-app.js, a separate asset from app.js; the React wrapper in buildIndexHtml
         * loads js/app.js.
         */
        public final String getReactAppJs(Context context, String projectType) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            return readAsset(context, "files/" + projectType + "/react-app.js");
        }

        public final String getSandboxHtml(Context context, String projectType, String code) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectType, "type");
            Intrinsics.checkNotNullParameter(code, "code");
            String html = readAsset(context, "files/" + projectType + "/index-sandbox.html");
            Pair[] tokens = {TuplesKt.to("@injectCode", code)};
            return ProjectFiles.replaceTokens(html, tokens);
        }

        /**
         * Code that already contains any tag is returned unchanged, unless useBabel says it is JSX;
         * otherwise it is wrapped in a script element with a hint paragraph.
         */
        public final String wrapCodeHtml(String code, boolean useBabel) {
            Intrinsics.checkNotNullParameter(code, "code");
            // For example, <div>hi</div> with useBabel false is returned as is, while
            // console.log(1) gets wrapped.
            if (!useBabel && containsHtmlTag(code)) {
                return code;
            }
            // The Babel variant loads babel-standalone from unpkg and marks the script text/babel
            // so the page transpiles it.
            return useBabel ? "<p>for see console logs, click on menu icon then click Logs.</p>\n\n<script src=\"https://unpkg.com/babel-standalone@6.15.0/babel.min.js\"></script>\n<script type=\"text/babel\">\n" + code + "\n</script>" : "<p>for see console logs, click on menu icon then click Logs.</p>\n\n<script>\n" + code + "\n</script>";
        }

        /**
         * True as soon as one tag-shaped span appears anywhere, e.g. "<p>" but not "a < b > c".
         */
        public final boolean containsHtmlTag(String text) {
            // Each call makes its own Matcher over the shared Pattern, so calls share no matching
            // state.
            Matcher matcher = ProjectTemplates.getHtmlPattern().matcher(text);
            Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(text)");
            return matcher.find();
        }
    }

    public static final Pattern getHtmlPattern() {
        return htmlPattern;
    }

    static {
        // After <, it accepts either an optional slash, a letter, then letters, digits, colons or
        // hyphens, with optional whitespace-led attributes and a closing slash, or a ! and any
        // text; quoted runs may contain >. So </div>, <br/>, <!DOCTYPE html> and <a title='x>y'>
        // match, while x<3 does not.
        Pattern compile = Pattern.compile("<(/?[a-zA-Z][a-zA-Z0-9:-]*(\\s(\"[^\"]*\"|'[^']*'|[^'\">])*)?/?|!(\"[^\"]*\"|'[^']*'|[^'\">])*)>");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(HTML_PATTERN)");
        htmlPattern = compile;
    }
}
