package app.project;

import androidx.annotation.Nullable;

import com.aldario.galvotro.App;

import java.io.File;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import app.project2.ProjectFiles;

/**
 * A playground project: one row of the projects table and one folder of files. The folder is the
 * stored root when that is an absolute path, else the projects directory entry named after the
 * title. The kinds of project (Python, web, Java, C, C++) extend it.
 */
public class Project {
    private String id;
    private String title;
    private String description;
    private boolean isPublic;
    private String type;
    private String root;
    private boolean isSandbox;
    private long created;
    private long updated;
    private File sourceDir;

    public Project(String id, String title, String description, boolean isPublic, String type, String root, boolean isSandbox, long created, long updated) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.isPublic = isPublic;
        this.type = type;
        this.root = root;
        this.isSandbox = isSandbox;
        this.created = created;
        this.updated = updated;
    }

    /**
     * Created and updated are set to now.
     */
    public Project(String id, String title, String description, boolean isPublic, String type, String root, boolean isSandbox) {
        this(id, title, description, isPublic, type, root, isSandbox, System.currentTimeMillis(), System.currentTimeMillis());
    }

    /**
     * Default-arguments form: each set bit of mask replaces that argument by its default (a random
     * id, empty texts, public, type PYTHON, no root, not a sandbox, now).
     */
    public Project(String id, String title, String description, boolean isPublic, String type, String root, boolean isSandbox, long created, long updated, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 || isPublic,
                (mask & 16) != 0 ? "PYTHON" : type,
                (mask & 32) != 0 ? null : root,
                (mask & 64) == 0 && isSandbox,
                (mask & 128) != 0 ? System.currentTimeMillis() : created,
                (mask & 256) != 0 ? System.currentTimeMillis() : updated);
    }

    /**
     * A file-system-safe name: characters that cannot stand in a file name become "_", and the
     * ends are trimmed.
     */
    public static String sanitizeFileName(String name) {
        return name.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    /**
     * The folder name of a project titled name: its safe file name with spaces as "_".
     */
    public static String toFolderName(String name) {
        return sanitizeFileName(name).replace(' ', '_');
    }

    public static String directoryName(String name) {
        return toFolderName(name);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final boolean isPublic() {
        return isPublic;
    }

    public final void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getRoot() {
        return root;
    }

    public final void setRoot(String root) {
        this.root = root;
    }

    public final boolean isSandbox() {
        return isSandbox;
    }

    public final void setSandbox(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }

    public final long getCreated() {
        return created;
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    public final long getUpdated() {
        return updated;
    }

    public final void setUpdated(long updated) {
        this.updated = updated;
    }

    /**
     * The project's folder path; null only when neither a root nor a title is known.
     */
    @Nullable
    public final String getPath() {
        if (root != null && root.startsWith(File.separator)) {
            return root;
        }
        if (title == null) {
            return null;
        }
        return ProjectFiles.getProjectsDir(App.getAppContext()) + File.separator + toFolderName(title);
    }

    @Nullable
    public final File getProjectRoot() {
        String path = getPath();
        return path != null ? new File(path) : null;
    }

    @Nullable
    public final File getDirectory() {
        return getProjectRoot();
    }

    @Nullable
    public final File getRootDir() {
        return getProjectRoot();
    }

    @Nullable
    public final File getSourceDir() {
        return sourceDir;
    }

    public final void setSourceDir(@Nullable File sourceDir) {
        this.sourceDir = sourceDir;
    }

    /**
     * Sets up the files of a new project; a project of no particular kind has none to set up.
     */
    public boolean initialize() {
        return true;
    }

    /**
     * Whether file lies in the project folder.
     */
    public boolean containsFile(File file) {
        String path = getPath();
        return path != null && file.getPath().startsWith(path);
    }

    /**
     * Whether file is one of the files the project is made of.
     */
    public boolean isProjectFile(File file) {
        return containsFile(file);
    }

    /**
     * .playground/info.json in the project folder.
     */
    @Nullable
    public final File getInfoFile() {
        File projectRoot = getProjectRoot();
        return projectRoot != null ? new File(new File(projectRoot, ".playground"), "info.json") : null;
    }

    /**
     * Writes the info file; a null info describes this project with no run file or framework.
     */
    public final boolean saveProjectInfo(@Nullable ProjectInfo info) {
        File infoFile = getInfoFile();
        if (infoFile == null) {
            return false;
        }
        ProjectInfo projectInfo = info != null ? info : new ProjectInfo(title, description, type, null, null);
        infoFile.getParentFile().mkdirs();
        FilesKt.writeText(infoFile, ProjectInfo.companion.toJson(projectInfo), Charsets.UTF_8);
        return true;
    }

    public final boolean save(@Nullable ProjectInfo info) {
        return saveProjectInfo(info);
    }

    /**
     * Takes title, description and type from an info file read back.
     */
    public final void applyInfo(ProjectInfo info) {
        if (info.getName() != null) {
            title = info.getName();
        }
        if (info.getDescription() != null) {
            description = info.getDescription();
        }
        if (info.getType() != null) {
            type = info.getType();
        }
    }

    /**
     * Deletes the project folder with everything in it.
     */
    public final boolean deleteFiles() {
        File projectRoot = getProjectRoot();
        return projectRoot == null || FilesKt.deleteRecursively(projectRoot);
    }

    /**
     * This project as the class of its type; a project already of that class is returned as is.
     */
    public final Project getAs() {
        ProjectType projectType;
        try {
            projectType = ProjectType.valueOf(type);
        } catch (Exception e) {
            projectType = ProjectType.UNKNOWN;
        }
        switch (projectType) {
            case PYTHON:
                return this instanceof PythonProject ? this : new PythonProject(id, title, description, isPublic, type, root, isSandbox, false, false, false);
            case WEB:
                return this instanceof HtmlProject ? this : new HtmlProject(id, title, description, isPublic, type, root, false, false, false, isSandbox, false);
            case JAVA:
                return this instanceof JavaProject ? this : new JavaProject(id, title, description, isPublic, type, root, null, isSandbox);
            case C:
                return this instanceof CProject ? this : new CProject(id, title, description, isPublic, type, root, isSandbox);
            case CPP:
                return this instanceof CppProject ? this : new CppProject(id, title, description, isPublic, type, root, isSandbox);
            default:
                return this;
        }
    }

    public final Project self() {
        return getAs();
    }

    @Override
    public String toString() {
        return "Project(id=" + id + ", title=" + title + ", type=" + type + ", root=" + getPath() + ")";
    }
}
