/*
 * Re-exports the reply_menu and post_menu ids; res.MenuResources is a different class with the
 * same name.
 */
package resources;

import com.aldario.galvotro.R;

/**
 * Popup menus of forum posts and replies.
 */
public final class MenuResources {
    public static final int REPLY_MENU = R.menu.reply_menu;
    public static final int postMenu = R.menu.post_menu;

    private MenuResources() {
    }
}
