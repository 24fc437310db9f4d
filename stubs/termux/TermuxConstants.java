// Stand-in for TermuxConstants of the Termux terminal (termux-shared, JitPack only) that the
// playground's terminal module is built on: where the terminal's packages put their programs.
package termux;

public final class TermuxConstants {
    /** The bin directory of the terminal's prefix ($PREFIX/bin), inside the app's files. */
    public static final String BIN_DIR = "/data/data/com.aldario.galvotro/files/usr/bin";

    private TermuxConstants() {
    }
}
