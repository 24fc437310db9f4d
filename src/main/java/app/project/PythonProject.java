/*
 * Represents a Python project whose run file is chosen at construction from the saved project info
 * or the src/main.py default. setupFiles lays out the project from a framework template picked by
 * the Django, Kivy and Pygame flags when a Context is given, or as a plain script without one, and
 * records the project info; createFiles takes the plain-script path. saveCode and isProjectFile
 * both work against that fixed run file.
 */
package app.project;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.UUID;


import app.project2.ProjectFiles;
import app.project2.ProjectTemplates;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PythonProject extends Project {

    /**
     * Final and set in the constructor, null only when there is no project root; later setupFiles
     * calls record a run file in the project info but do not change this field.
     */
    private final File mainFile;
    private String projectId;
    private String title;
    private String description;
    private boolean enabled;
    private String projectType;
    private String template;
    private boolean editable;
    private boolean usesPygame;
    private boolean usesDjango;
    private boolean usesKivy;

    /**
     * The mask 1023 sets all ten low bits, so every argument takes its default: a random UUID,
     * empty title and description, enabled true, type PYTHON, no template and all flags false.
     */
    public PythonProject() {
        this(null, null, null, false, null, null, false, false, false, false, 1023, null);
    }

    public PythonProject(
            String pid,
            String ptitle,
            String pdescription,
            boolean enabled,
            String ptype,
            String template,
            boolean editable,
            boolean usesPygame,
            boolean usesDjango,
            boolean usesKivy) {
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
        this.editable = editable;
        this.usesPygame = usesPygame;
        this.usesDjango = usesDjango;
        this.usesKivy = usesKivy;
        // The main file named in the saved project info wins if it exists, else src/main.py
        File file = getProjectRoot();
        File candidate = null;
        Object mainObj = null;
        // Example: if the saved info names manage.py and root/manage.py exists, that file is used;
        // if the info is missing, names no file, or the named file is absent, root/src/main.py is
        // used.
        if (file != null) {
            ProjectInfo info = ProjectFiles.readProjectInfo(file);
            if (info != null) {
                // mainObj only marks whether a run file name was found; the name itself is read
                // again from info below.
                mainObj = info.getRunFile();
            }
            if (mainObj != null) {
                String mainName = info.getRunFile();
                Intrinsics.checkNotNull(mainName);
                candidate = new File(file, mainName);
                mainObj = candidate;
                if (candidate.exists()) {
                    this.mainFile = candidate;
                    return;
                }
            }
            candidate = new File(file, "src/main.py");
            mainObj = candidate;
        }
        this.mainFile = candidate;
    }

    // Default-arguments constructor: each set bit of i replaces that argument by its default
    public PythonProject(
            String pid,
            String ptitle,
            String pdescription,
            boolean enabled,
            String ptype,
            String template,
            boolean editable,
            boolean usesPygame,
            boolean usesDjango,
            boolean usesKivy,
            int i,
            DefaultConstructorMarker marker) {
        // Example: i = 64 forces editable to false, which turns saveCode into a no-op for that
        // project.
        this(
                (i & 1) != 0 ? UUID.randomUUID().toString() : pid,
                (i & 2) != 0 ? "" : ptitle,
                (i & 4) != 0 ? "" : pdescription,
                (i & 8) != 0 ? true : enabled,
                (i & 16) != 0 ? "PYTHON" : ptype,
                (i & 32) != 0 ? (String)null : template,
                (i & 64) != 0 ? false : editable,
                (i & 128) != 0 ? false : usesPygame,
                (i & 256) != 0 ? false : usesDjango,
                (i & 512) != 0 ? false : usesKivy);
    }

    /**
     * Bit 1 of mask drops the context, so createFiles, which passes mask 1, always takes the
     * plain-script branch of setupFiles.
     */
    public static boolean setupFilesDefault(
            PythonProject pythonProject, Context context, int mask, Object obj) {
        return pythonProject.setupFiles((mask & 1) != 0 ? null : context);
    }

    /**
     * Overwrites the run file with UTF-8 text only when the project is editable and has a run
     * file; otherwise the code is dropped without notice, and write failures are not caught here.
     */
    public final void saveCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        if (editable) {
            File mainFile = this.mainFile;
            if (mainFile != null) kotlin.io.FilesKt.writeText(mainFile, code, kotlin.text.Charsets.UTF_8);
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public boolean createFiles() {
        return setupFilesDefault(this, null, 1, null);
    }

    @Override
    public boolean isProjectFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (getProjectRoot() == null) return false;
        // A disabled project claims no files at all, not even its run file.
        if (isEnabled()) {
            String path = file.getPath();
            File mainFile = this.mainFile;
            if (Intrinsics.areEqual(path, mainFile != null ? mainFile.getPath() : null)) return true;
            if (file.isFile()) return false;
            // A directory counts when it is one of the path segments leading to the main file
            File mainFile1 = this.mainFile;
            if (mainFile1 != null) {
                String path1 = mainFile1.getPath();
                if (path1 != null) {
                    File projectRoot = getProjectRoot();
                    Intrinsics.checkNotNull(projectRoot);
                    String path2 = projectRoot.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "projectRoot!!.path");
                    // Example: root /p and run file /p/src/main.py leave /src/main.py, giving
                    // segments "", "src" and "main.py"; a directory named src then counts, matched
                    // by name only wherever it lies.
                    String s = kotlin.text.StringsKt.replace(path1, path2, "", false);
                    if (s != null) {
                        List list = kotlin.text.StringsKt.split(s, new String[]{"/"}, false, 0);
                        if (list != null)
                        for (String part : (List<String>)list) {
                            if (!Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) part).toString(), "")
                                    && Intrinsics.areEqual(part, file.getName()))
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // With a context a framework template is written; without one a plain script is created
    public final boolean setupFiles(Context context) {
        boolean ok = true;
        try {
            // Only one framework branch runs, checked in the order Django, Kivy, Pygame; with a
            // context but none of the flags set, nothing is written and true is returned.
            if (context != null) {
                if (usesDjango) {
                    File file = getProjectRoot();
                    if (file != null) file.mkdirs();
                    if (file != null) ProjectTemplates.loader.writeDjangoProject(file, context, title);
                    // Records manage.py as the run file; it becomes the main file only when a
                    // project is constructed again from this info.
                    super.saveProjectInfo(new ProjectInfo(getTitle(), getDescription(), getType(), "manage.py", "DJANGO"));
                } else if (usesKivy) {
                    File file = getProjectRoot();
                    if (file != null) file.mkdirs();
                    if (file != null) ProjectTemplates.loader.writeKivyProject(file, context);
                    super.saveProjectInfo(new ProjectInfo(getTitle(), getDescription(), getType(), "main.py", "KIVY"));
                } else if (usesPygame) {
                    File file = getProjectRoot();
                    if (file != null) file.mkdirs();
                    if (file != null) ProjectTemplates.loader.writePygameProject(file, context, title);
                    super.saveProjectInfo(new ProjectInfo(getTitle(), getDescription(), getType(), "main.py", "PYGAME"));
                }
            } else {
                File projectDir;
                // The source folder becomes the absolute root path plus /src, the folder of the
                // default src/main.py run file.
                setSourceDir(new File(((projectDir = getProjectRoot()) != null ? projectDir.getAbsolutePath() : null) + "/src"));
                File file1 = getSourceDir();
                if (file1 != null && !file1.exists()) {
                    File file2 = getSourceDir();
                    if (file2 != null) file2.mkdirs();
                }
                File mainFile = this.mainFile;
                // The run file may be one named in the saved info rather than src/main.py; either
                // way its whole content is replaced with a two-line greeting script.
                if (mainFile != null && !mainFile.exists()) this.mainFile.createNewFile();
                File mainFile1 = this.mainFile;
                if (mainFile1 != null)
                    kotlin.io.FilesKt.writeText(mainFile1, "app='Hello Heroes'\nprint(app)\n", kotlin.text.Charsets.UTF_8);
                super.saveProjectInfo(null);
            }
        } catch (Exception e) {
            timber.log.Timber.d(e);
            ok = false;
        }
        return ok;
    }

    public final File getMainFile() {
        return mainFile;
    }
}
