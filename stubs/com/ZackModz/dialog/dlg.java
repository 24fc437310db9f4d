// Stand-in for com.ZackModz.dialog.dlg, a dialog that a mod tool injected into the welcome screen.
// It is not the program's code: here it shows nothing.
package com.ZackModz.dialog;

import android.content.Context;

public class dlg {
    private dlg() {
    }

    public static void Show(Context context) {
    }
}
