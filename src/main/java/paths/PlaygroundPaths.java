package paths;

import java.io.File;

/**
 * Where the playground's terminal packages live: the usr prefix inside the app's files, the folder
 * whose bin holds the linked programs (see termux.TermuxConstants.BIN_DIR).
 */
public final class PlaygroundPaths {
    public static final File prefixDir = new File("/data/data/com.aldario.galvotro/files/usr");

    private PlaygroundPaths() {
    }
}
