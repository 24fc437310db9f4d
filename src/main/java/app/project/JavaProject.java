/*
 * Lays out a Java project as a tree under the project root: app, app/libs, app/src/main/java for
 * sources, and app/build with folders for classes, generated sources, jar output, dexed libraries,
 * intermediates and classes.dex. The constructor only computes these paths. initialize runs
 * createFiles, which makes the source and class folders, writes a Main class into the package
 * given at construction and calls the base save. getSourceFile and createMainClass map a package
 * name onto folders under the first source root, and saveSource writes editor text there.
 * usesScanner and getAllFileContents instead read a folder named after the title with its spaces
 * removed.
 */
package app.project;

import android.util.Log;

import androidx.annotation.NonNull;

import com.elrara.playground.data.model.ccpp.FileContent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class JavaProject extends Project {

    private String pid;
    private String ptitle;
    private String pdescription;
    private boolean isPublic;
    private String ptype;
    private String framework;
    private String packageName;
    private boolean isTemplate;

    private File appDir, libsDir, srcMainDir;
    /**
     * Source roots; every method here uses only the first entry.
     */
    private ArrayList<File> javaSrcDirs;

    private File buildDir;
    private File classesDir, generatedDir, generatedSourceDir;
    private File outputDir, jarDir;
    private File dexedLibsDir;
    private File intermediatesDir;

    private File jarFile;
    private File dexFile;

    private File dexedClassesDir;

    public JavaProject() {
        this(UUID.randomUUID().toString(), "", "", true, "PYTHON", null, null, false);
    }

    public JavaProject(String pid,
                       String ptitle,
                       String pdescription,
                       boolean isPublic,
                       String ptype,
                       String framework,
                       String packageName,
                       boolean isTemplate) {
        super(pid, ptitle, pdescription, isPublic, ptype, framework, isTemplate);
        this.pid = pid;
        this.ptitle = ptitle;
        this.pdescription = pdescription;
        this.isPublic = isPublic;
        this.ptype = ptype;
        this.framework = framework;
        this.packageName = packageName;
        this.isTemplate = isTemplate;

        // Paths are only computed here; nothing is created on disk until createFiles runs.
        appDir = new File(getProjectRoot(), "app");
        libsDir = new File(appDir, "libs");
        srcMainDir = new File(appDir, "src/main");


        javaSrcDirs = new ArrayList<>();
        javaSrcDirs.add(new File(srcMainDir, "java"));

        buildDir = new File(appDir, "build");

        classesDir = new File(buildDir, "classes");
        generatedDir = new File(buildDir, "generated");
        generatedSourceDir = new File(generatedDir, "source");

        outputDir = new File(buildDir, "output");
        jarDir = new File(outputDir, "jar");

        dexedLibsDir = new File(buildDir, "dexedLibs");

        intermediatesDir = new File(buildDir, "intermediates");

        dexedClassesDir = new File(buildDir, "dexedClasses");

        dexFile = new File(dexedClassesDir, "classes.dex");
        // The jar takes the root folder's name, e.g. root /p/Demo gives
        // app/build/output/jar/Demo.jar.
        jarFile = new File(jarDir, this.getProjectName() + ".jar");

    }

    /**
     * Creates each missing folder together with its parents; the mkdirs results are not checked.
     */
    private void ensureDirs(@NotNull ArrayList<File> dirs) {
        for (File dir : dirs) {
            if (!dir.exists()) dir.mkdirs();
        }
    }

    private boolean createFiles() {
        boolean success;
        try {
            // Only these folders are made here; classesDir.mkdirs also creates build itself, but
            // output, jar, dexedLibs, intermediates and dexedClasses are not created.
            appDir.mkdirs();
            libsDir.mkdirs();
            srcMainDir.mkdirs();
            ensureDirs(javaSrcDirs);
            classesDir.mkdirs();
            generatedDir.mkdirs();
            generatedSourceDir.mkdirs();
            // With a null packageName createMainClass does nothing, so no Main.java is written.
            createMainClass(packageName, "Main");
            super.save(null);
            success = true;
        } catch (Exception e) {
            success = false;
        }

        return success;
    }


    @Nullable
    public final File getSourceFile(@Nullable String packageName, @Nullable String className) {
        if (packageName == null || className == null) return null;
        File srcDir = javaSrcDirs.get(0);
        File packageDir = new File(srcDir, StringsKt.replace(packageName, ".", File.separator, false));
        packageDir.mkdirs();
        return new File(packageDir, className + ".java");
    }

    @Nullable
    public final String getProjectName() {
        return getProjectRoot() != null ? getProjectRoot().getName() : null;
    }

    /**
     * Searches the folder app/src/main/java/<title without spaces>, e.g. title My App gives
     * .../java/MyApp, not the package folders. A case-sensitive substring Scanner in any direct
     * regular file counts. Unreadable files are printed and skipped, and a missing folder gives
     * false.
     */
    public final boolean usesScanner() {
        File root = getProjectRoot();
        File dir = new File((root != null ? root.getPath() : null) + "/app/src/main/java/" + StringsKt.replace(getTitle(), " ", "", false));
        boolean usesScanner = false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    if (file.isFile() && StringsKt.contains(FilesKt.readText(file, Charsets.UTF_8), "Scanner", false)) {
                        usesScanner = true;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return usesScanner;
    }

    // save source
    public final void saveSource(@NotNull String code,
                                 @Nullable String className,
                                 @Nullable String packageName) {
        // Falls back to com.example and Main, so getSourceFile receives non-null arguments here.
        File mainSource = getSourceFile(
                packageName != null ? packageName : "com.example",
                className != null ? className : "Main"
        );

        if (mainSource != null) {
            try {
                FilesKt.writeText(mainSource, code, Charsets.UTF_8);
            } catch (Exception e) {
                // Logged, then rethrown so the caller still sees the failure.
                Timber.d(e);
                throw e;
            }
        }
    }

    @Override
    public boolean initialize() {
        return createFiles();
    }

    /**
     * The root must exist. A path equal to Main.java directly in the first source root, not inside
     * a package folder, counts; any other existing regular file does not.
     */
    @Override
    public boolean containsFile(@NonNull File file) {
        if (this.getProjectRoot() == null) return false;
        String path = file.getPath();
        File srcDir = javaSrcDirs.get(0);
        boolean deepCheck;
        if (path.equals(new File(srcDir, "Main.java").getPath())) {
            deepCheck = true;

        } else if (file.isFile()) {
            deepCheck = false;

        } else {
            // The root prefix is cut from that path, which is then split on /: root /r gives the
            // segments "", app, src, main, java and Main.java. The blank segment is skipped, and a
            // non-file matches when its name equals any other segment.
            List<String> split = StringsKt.split(StringsKt.replace(new File(srcDir, "Main.java").getPath(), getProjectRoot().getPath(), "", false), new String[]{"/"}, false, 0);
            boolean flag = false;
            Iterator<String> split_ = split.iterator();
            while (true) {
                if (split_.hasNext()) {
                    String part = split_.next();
                    if (!Objects.equals(StringsKt.trim(part).toString(), "") && Objects.equals(part, file.getName())) {
                        flag = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            deepCheck = flag;
        }

        return deepCheck;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the same text as the base class.
        return super.toString();
    }

    /* methods */
    // create project Main class
    public void createMainClass(@Nullable String packageName, @Nullable String className) throws IOException {
        if (packageName != null && className != null) {
            File srcDir = javaSrcDirs.get(0);
            File packageDir = new File(srcDir, StringsKt.replace(packageName, ".", File.separator, false));
            packageDir.mkdirs();
            File src = new File(packageDir, className + ".java");
            if (!src.exists()) FilesKt.writeText(src, JavaTemplates.companion.mainClassTemplate(packageName, className), Charsets.UTF_8);
        }
    }


    @NonNull
    public final List<FileContent> getAllFileContents() {
        List<FileContent> contents = new ArrayList<>();
        File root = getProjectRoot();
        File dir = new File((root != null ? root.getPath() : null) + "/app/src/main/java/" + StringsKt.replace(getTitle(), " ", "", false));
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
        Log.d("TAG", "getAllFileContents: " + contents.size());
        return contents;
    }

}
