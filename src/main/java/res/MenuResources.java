/*
 * Re-exports the id of the menu resource named forum.
 */
package res;

import com.aldario.galvotro.R;

/**
 * Options menu of the forum screen.
 */
public final class MenuResources {
    public static final int forum = R.menu.forum;

    private MenuResources() {
    }
}
