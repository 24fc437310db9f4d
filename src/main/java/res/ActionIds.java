/*
 * Copies two view and menu ids from the app's R class into constants.
 */
package res;

import com.aldario.galvotro.R;

/**
 * Ids that the forum screen looks up in its dialog and its options menu.
 */
public final class ActionIds {
    public static final int okButton = R.id.okButton;
    public static final int search = R.id.search;

    private ActionIds() {
    }
}
