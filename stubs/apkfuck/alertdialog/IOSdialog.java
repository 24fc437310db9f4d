// Stand-in for apkfuck.alertdialog.IOSdialog, a dialog that a mod tool injected into the main
// screen. It is not the program's code: here it shows nothing.
package apkfuck.alertdialog;

import android.content.Context;

public class IOSdialog {
    private IOSdialog() {
    }

    public static void showDialog(Context context) {
    }
}
