/*
 * Creates the default FirebaseApp once per process from options handed in earlier. init(...)
 * stores the options and returns the same instance, so start(...) can be chained after it, and
 * start must come after init for any app to be created. start always marks InitGuard as
 * initialized, whether or not an app was made.
 */
package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import app.init.InitGuard;

/**
 * Runs the first steps of the process start, before the rest of App.onCreate: the default
 * FirebaseApp is made from the given options unless one exists already.
 */
public final class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    private FirebaseOptions options;

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public StartupManager init(Context context, FirebaseOptions options) {
        this.options = options;
        return this;
    }

    public void start(Context context) {
        if (options != null && FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, options);
        }
        InitGuard.markInitialized();
    }
}
