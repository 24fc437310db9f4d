/*
 * A process-wide flag read and written through static methods; it starts false, and the volatile
 * field lets a write on one thread be seen by later reads on other threads.
 */
package app.config;

/**
 * Whether a page of learners' concepts has been loaded in this process.
 */
public final class ForumLoadState {
    private static volatile boolean loaded;

    private ForumLoadState() {
    }

    public static void setLoaded(boolean value) {
        loaded = value;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
