/*
 * Two fixed absolute paths, written out from the package's data folder rather than asked of a
 * Context, so they can be read where no Context is at hand.
 */
package paths;

import java.io.File;

/**
 * The playground's folders in the app's data: the projects (ProjectFiles.getProjectsDir names the
 * same folder from a context), and the usr prefix inside the app's files where the terminal's
 * packages live, whose bin holds the linked programs (see termux.TermuxConstants.BIN_DIR).
 */
public final class PlaygroundPaths {
    public static final File projectsDir = new File("/data/data/com.aldario.galvotro/projects");
    public static final File prefixDir = new File("/data/data/com.aldario.galvotro/files/usr");

    private PlaygroundPaths() {
    }
}
