/*
 * Represents a web project whose files live under the project root, with index.html as the central
 * file. The constructor fixes the index path once. createAssets and createFullProject lay out css
 * and js folders and fill them from ProjectTemplates.loader, while writeIndex rewrites only the
 * index from editor code. isProjectFile decides membership by comparing against that index path.
 * Each file-writing method catches any exception, logs it through Timber and returns false instead
 * of throwing.
 */
package app.project;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.project2.ProjectTemplates;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlProject extends Project {

    /**
     * Resolved once in the constructor as projectRoot/index.html and final, so it does not follow
     * a later change of the root; when getProjectRoot() returns null, java.io.File treats it as
     * the relative name index.html.
     */
    private final File indexFile;

    /**
     * These fields repeat the constructor arguments beside the copies passed to the superclass;
     * the methods below read the title through getTitle() rather than this field.
     */
    private String projectId;
    private String title;
    private String description;
    private boolean enabled;
    private String projectType;
    private String template;
    private final boolean useBootstrap;
    private final boolean useVue;
    private final boolean useReact;
    private final boolean editable;
    private final boolean standalone;

    /**
     * The mask 2047 sets all eleven low bits, so every argument takes its default: a random UUID,
     * empty title and description, enabled true, type PYTHON, no template and every flag false.
     */
    public HtmlProject() {
        this(null, null, null, false, null, null, false, false, false, false, false, 2047, null);
    }

    public HtmlProject(
            String pid,
            String ptitle,
            String pdescription,
            boolean enabled,
            String ptype,
            String template,
            boolean useBootstrap,
            boolean useVue,
            boolean useReact,
            boolean editable,
            boolean standalone) {
        super(
                pid,
                ptitle,
                pdescription,
                enabled,
                ptype,
                template,
                editable,
                0L,
                0L,
                384,
                null);
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(ptitle, "ptitle");
        Intrinsics.checkNotNullParameter(pdescription, "pdescription");
        Intrinsics.checkNotNullParameter(ptype, "ptype");
        this.projectId = pid;
        this.title = ptitle;
        this.description = pdescription;
        this.enabled = enabled;
        this.projectType = ptype;
        this.template = template;
        this.useBootstrap = useBootstrap;
        this.useVue = useVue;
        this.useReact = useReact;
        this.editable = editable;
        this.standalone = standalone;
        this.indexFile = new File(getProjectRoot(), "index.html");
    }

    // Default-arguments constructor: each set bit of i replaces that argument by its default
    public HtmlProject(
            String pid,
            String ptitle,
            String pdescription,
            boolean enabled,
            String ptype,
            String template,
            boolean useBootstrap,
            boolean useVue,
            boolean useReact,
            boolean editable,
            boolean standalone,
            int i,
            DefaultConstructorMarker marker) {
        // Example: i = 3 sets bits 1 and 2, giving a fresh UUID and an empty title while every
        // other argument passes through unchanged.
        this(
                (i & 1) != 0 ? UUID.randomUUID().toString() : pid,
                (i & 2) != 0 ? "" : ptitle,
                (i & 4) != 0 ? "" : pdescription,
                (i & 8) != 0 ? true : enabled,
                (i & 16) != 0 ? "PYTHON" : ptype,
                (i & 32) != 0 ? (String)null : template,
                (i & 64) != 0 ? false : useBootstrap,
                (i & 128) != 0 ? false : useVue,
                (i & 256) != 0 ? false : useReact,
                (i & 512) != 0 ? false : editable,
                (i & 1024) != 0 ? false : standalone);
    }

    /**
     * Replaces the whole index with UTF-8 text. With useJquery the code is wrapped by wrapCodeHtml
     * using this call's useBootstrap argument, not the field of the same name; otherwise it is
     * embedded in the default sandbox page and useBootstrap is ignored.
     */
    public final boolean writeIndex(String code, boolean useJquery, boolean useBootstrap, Context context) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean ok;
        try {
            if (useJquery) {
                kotlin.io.FilesKt.writeText(this.indexFile, ProjectTemplates.loader.wrapCodeHtml(code, useBootstrap), kotlin.text.Charsets.UTF_8);
            } else {
                kotlin.io.FilesKt.writeText(this.indexFile, ProjectTemplates.loader.getSandboxHtml(context, "default", code), kotlin.text.Charsets.UTF_8);
            }
            ok = true;
        } catch (Exception e) {
            timber.log.Timber.d(e);
            ok = false;
        }
        return ok;
    }

    /**
     * Creates nothing and always returns false; the HTML files come from createAssets or
     * createFullProject, which take a Context.
     */
    public boolean createFiles() {
        return false;
    }

    @Override
    public boolean isProjectFile(File file) {
        List list;
        Intrinsics.checkNotNullParameter(file, "file");
        if (getProjectRoot() == null) return false;
        // Path strings are compared exactly, so a relative and an absolute path to the same index
        // file do not match.
        if (Intrinsics.areEqual(file.getPath(), this.indexFile.getPath())) return true;
        if (file.isFile()) return false;
        // A directory counts when it is one of the path segments leading to the index file
        String path = this.indexFile.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "indexFile.path");
        File projectRoot = getProjectRoot();
        Intrinsics.checkNotNull(projectRoot);
        String path1 = projectRoot.getPath();
        Intrinsics.checkNotNullExpressionValue(path1, "projectRoot!!.path");
        // Removes every occurrence of the root path from the index path and splits the rest on
        // slashes. Example: root /data/p and index /data/p/index.html leave /index.html, giving
        // segments "" and "index.html"; the blank one is skipped, so a directory matches only if
        // it is named index.html.
        Iterator iterator = (list = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(path, path1, "", false), new String[]{"/"}, false, 0))
                .iterator();
        while (true) {
            String part;
            do {
                if (!iterator.hasNext()) return false;
                part = (String)iterator.next();
            } while (Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) part).toString(), ""));
            // Only the directory's own name is compared, not its full path, so a same-named
            // directory anywhere matches.
            if (Intrinsics.areEqual(part, file.getName())) return true;
        }
    }

    /**
     * Writes a starter layout: a sandbox index holding a Hello World heading, style.css, main.js
     * and bootstrap.min.css, the last regardless of the useBootstrap field. Files written before a
     * failure stay on disk when false is returned.
     */
    public final boolean createAssets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean ok;
        try {
            File cssDir = new File(getProjectRoot(), "css");
            if (!cssDir.exists()) cssDir.mkdirs();
            File jsDir = new File(getProjectRoot(), "js");
            if (!jsDir.exists()) jsDir.mkdirs();
            if (!this.indexFile.exists()) this.indexFile.createNewFile();
            kotlin.io.FilesKt.writeText(this.indexFile, ProjectTemplates.loader.getSandboxHtml(context, "default", "<h1>Hello World</h1>"), kotlin.text.Charsets.UTF_8);
            kotlin.io.FilesKt.writeText(new File(cssDir, "style.css"), ProjectTemplates.loader.getStyleCss(context, "default"), kotlin.text.Charsets.UTF_8);
            kotlin.io.FilesKt.writeText(new File(jsDir, "main.js"), ProjectTemplates.loader.getMainJs(context, "default"), kotlin.text.Charsets.UTF_8);
            kotlin.io.FilesKt.writeText(new File(cssDir, "bootstrap.min.css"), ProjectTemplates.loader.getBootstrapCss(context, "default"), kotlin.text.Charsets.UTF_8);
            ok = true;
        } catch (Exception e) {
            timber.log.Timber.d(e);
            ok = false;
        }
        return ok;
    }

    /**
     * Writes readme.md, an index built from the title and the three framework flags, style.css and
     * main.js, then library files chosen by the flags, and only after all of them saves the
     * project info; an exception skips the save and yields false.
     */
    public final boolean createFullProject(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean ok = true;
        try {
            File cssDir = new File(getProjectRoot(), "css");
            if (!cssDir.exists()) cssDir.mkdirs();
            File jsDir = new File(getProjectRoot(), "js");
            if (!jsDir.exists()) jsDir.mkdirs();
            File readmeFile = new File(getProjectRoot(), "readme.md");
            if (!readmeFile.exists()) readmeFile.createNewFile();
            kotlin.io.FilesKt.writeText(readmeFile, "### " + getTitle(), kotlin.text.Charsets.UTF_8);
            if (!this.indexFile.exists()) this.indexFile.createNewFile();
            kotlin.io.FilesKt.writeText(this.indexFile, ProjectTemplates.loader.buildIndexHtml(
                            context,
                            "default",
                            getTitle(),
                            this.useBootstrap,
                            this.useVue,
                            this.useReact), kotlin.text.Charsets.UTF_8);
            kotlin.io.FilesKt.writeText(new File(cssDir, "style.css"), ProjectTemplates.loader.getStyleCss(context, "default"), kotlin.text.Charsets.UTF_8);
            kotlin.io.FilesKt.writeText(new File(jsDir, "main.js"), ProjectTemplates.loader.getMainJs(context, "default"), kotlin.text.Charsets.UTF_8);
            if (this.useBootstrap) {
                kotlin.io.FilesKt.writeText(new File(cssDir, "bootstrap.min.css"), ProjectTemplates.loader.getBootstrapCss(context, "default"), kotlin.text.Charsets.UTF_8);
            }
            // Vue files are written only when Vue is chosen alone; with both useVue and useReact
            // set, neither library set nor any app.js is written, though buildIndexHtml still
            // received both flags.
            if (this.useVue && !this.useReact) {
                kotlin.io.FilesKt.writeText(new File(jsDir, "vue.min.js"), ProjectTemplates.loader.getVueJs(context, "default"), kotlin.text.Charsets.UTF_8);
                kotlin.io.FilesKt.writeText(new File(jsDir, "app.js"), ProjectTemplates.loader.getAppJs(context, "default"), kotlin.text.Charsets.UTF_8);
            }
            // React gets its runtime, the DOM renderer, Babel and an app.js from getReactAppJs;
            // the name app.js is shared with the Vue branch, which cannot run in the same call.
            if (this.useReact && !this.useVue) {
                kotlin.io.FilesKt.writeText(new File(jsDir, "react.production.min.js"), ProjectTemplates.loader.getReactJs(context, "default"), kotlin.text.Charsets.UTF_8);
                kotlin.io.FilesKt.writeText(new File(jsDir, "react-dom.production.min.js"), ProjectTemplates.loader.getReactDomJs(context, "default"), kotlin.text.Charsets.UTF_8);
                kotlin.io.FilesKt.writeText(new File(jsDir, "babel.min.js"), ProjectTemplates.loader.getBabelJs(context, "default"), kotlin.text.Charsets.UTF_8);
                kotlin.io.FilesKt.writeText(new File(jsDir, "app.js"), ProjectTemplates.loader.getReactAppJs(context, "default"), kotlin.text.Charsets.UTF_8);
            }
            super.saveProjectInfo(null);
            return ok;
        } catch (Exception e) {
            timber.log.Timber.d(e);
            ok = false;
        }
        return ok;
    }

    public final File getIndexFile() {
        return indexFile;
    }

}
