/*
 * Names forum_navigation_bar, the same colour as ColorResources.navigationBar.
 */
package res;

import com.aldario.galvotro.R;

/**
 * Colours of the post editor's window.
 */
public final class ForumColors {
    public static final int navigationBar = R.color.forum_navigation_bar;

    private ForumColors() {
    }
}
