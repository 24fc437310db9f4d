/*
 * Points at the same forum_navigation_bar colour that ForumColors names.
 */
package res;

import com.aldario.galvotro.R;

/**
 * Colours of the forum screen's window.
 */
public final class ColorResources {
    public static final int navigationBar = R.color.forum_navigation_bar;

    private ColorResources() {
    }
}
