// Stand-in for shell.core.loader.ShellApplication, the Application base class that an APK packer
// put under the program's Application. It is not the program's code: here it is a plain
// Application that does nothing more.
package shell.core.loader;

import android.app.Application;

public class ShellApplication extends Application {
    public ShellApplication(int flags) {
    }
}
