/*
 * Manages a C project whose code lives in a src folder under the project root, with src/main.c as
 * the file the editor writes. initialize runs createFiles, which makes src, writes a hello-world
 * program into main.c and then calls the base save. saveCode later overwrites main.c with the
 * editor's text. usesScanf and getAllFileContents read every regular file directly inside src,
 * while containsFile decides membership by matching segments of main.c's path. The main file path
 * is fixed once, in the constructor, from the project root at that moment.
 */
package app.project;

import com.elrara.playground.data.model.ccpp.FileContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Project with a single C source file at src/main.c.
 */
public final class CProject extends Project {

    private String pid;
    private String ptitle;
    private String pdescription;
    private boolean isPublic;
    private String ptype;
    private String runFile;
    private boolean isTemplate;
    private final File mainFile;

    /* constructors */
    public CProject() {
        this(UUID.randomUUID().toString(), "", "", true, "PYTHON", null, false);
    }

    public CProject(String pid, String ptitle, String pdescription, boolean isPublic, String ptype, String runFile, boolean isTemplate) {
        super(pid, ptitle, pdescription, isPublic, ptype, runFile, isTemplate);
        this.pid = pid;
        this.ptitle = ptitle;
        this.pdescription = pdescription;
        this.isPublic = isPublic;
        this.ptype = ptype;
        this.runFile = runFile;
        this.isTemplate = isTemplate;
        File root = getProjectRoot();
        // Fixed here, so a later change of project root does not move main.c.
        mainFile = new File((root != null ? root.getAbsolutePath() : null) + "/src/main.c");
    }

    /* methods */
    private boolean createFiles() {
        boolean success;
        try {
            File root = getProjectRoot();
            setSourceDir(new File((root != null ? root.getAbsolutePath() : null) + "/src"));
            if (getSourceDir() != null && !getSourceDir().exists()) getSourceDir().mkdirs();
            if (!mainFile.exists()) mainFile.createNewFile();
            // Writes the template even when main.c already existed, so whatever the file held is
            // replaced.
            FilesKt.writeText(mainFile, ("#include <stdio.h>\n\nint main(int argc, char** argv){\n" +
                            "    printf(\"Hello world\");\n" +
                            "}"), Charsets.UTF_8
            );
            super.save(null);
            success = true;
        } catch (Exception e) {
            Timber.d(e);
            success = false;
        }

        return success;
    }

    /**
     * Case-sensitive substring test over the direct children of src only, so any occurrence
     * counts, including one in a comment or in a longer word such as sscanf. Files that fail to
     * read are printed and skipped, and a missing src folder gives false.
     */
    public final boolean usesScanf() {
        File root = getProjectRoot();
        File dir = new File((root != null ? root.getPath() : null) + "/src");
        boolean usesScanf = false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    if (file.isFile() && StringsKt.contains(FilesKt.readText(file, Charsets.UTF_8), "scanf", false)) {
                        usesScanf = true;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return usesScanf;
    }

    // save
    public final void saveCode(String code) {
        // Replaces main.c completely; write errors reach the caller.
        FilesKt.writeText(mainFile, code, Charsets.UTF_8);
    }

    @Override
    public boolean initialize() {
        return createFiles();
    }

    /**
     * Only a path equal to main.c's counts as a file inside; any other existing regular file is
     * outside. Anything else, such as a folder, counts if its name equals a non-blank segment of
     * main.c's path relative to the root: with root /r the segments are "", src and main.c, so a
     * folder named src matches by name alone, wherever it is.
     */
    @Override
    public boolean containsFile(File file) {
        if (this.getProjectRoot() == null) return false;
        if (file.getPath().equals(this.mainFile.getPath())) {
            return true;
        } else if (file.isFile()) {
            return false;
        } else {
            List<String> split = StringsKt.split(StringsKt.replace(mainFile.getPath(), getProjectRoot().getPath(), "", false), new String[]{"/"}, false, 0);
            for (String part : split) {
                if (!Objects.equals(StringsKt.trim(part).toString(), "") && Objects.equals(part, file.getName())) return true;
            }
            return false;
        }
    }

    /**
     * Collects the name and text of each regular file directly in src, in the order listFiles
     * gives. Unreadable files are skipped, and a missing folder yields an empty list.
     */
    public final List<FileContent> getAllFileContents() {
        List<FileContent> contents = new ArrayList<>();
        File root = getProjectRoot();
        File dir = new File((root != null ? root.getPath() : null) + "/src");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    if (file.isFile()) {
                        String code = FilesKt.readText(file, Charsets.UTF_8);
                        String fileName = file.getName();
                        contents.add(new FileContent(code, fileName));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return contents;
    }

    public final File getMainFile() {
        return mainFile;
    }

}
