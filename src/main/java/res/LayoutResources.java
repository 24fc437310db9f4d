/*
 * Re-exports the id of the layout named dialog from the app's R class.
 */
package res;

import com.aldario.galvotro.R;

/**
 * Layout of the forum screen's notice dialog.
 */
public final class LayoutResources {
    public static final int dialog = R.layout.dialog;

    private LayoutResources() {
    }
}
