/*
 * Re-exports layout ids of the app's R class as static fields, so forum code can name a layout
 * without importing R. The names follow no single style: some match the resource, like
 * cards_layout, and others are camel-cased, like commentItem for comment_item. The class shares
 * its simple name with res.LayoutResources, so code that uses both must qualify one of them.
 */
package resources;

import com.aldario.galvotro.R;

/**
 * Layouts of the forum screens, items, dialogs and toasts.
 */
public final class LayoutResources {
    public static final int LOAD_STATE_ITEM = R.layout.load_state_item;
    public static final int cards_layout = R.layout.cards_layout;
    public static final int code_editor = R.layout.code_editor;
    public static final int commentItem = R.layout.comment_item;
    public static final int createPost = R.layout.create_post;
    public static final int image = R.layout.image;
    public static final int infoDialog = R.layout.info_dialog;
    public static final int offlineDialog = R.layout.offline_dialog;
    public static final int optionItem = R.layout.option_item;
    public static final int otherDialog = R.layout.other_dialog;
    public static final int pillToast = R.layout.pill_toast;
    public static final int postDialog = R.layout.post_dialog;
    public static final int postFragment = R.layout.post_fragment;
    public static final int postItem = R.layout.post_item;
    public static final int recycler_toolbar = R.layout.recycler_toolbar;
    public static final int roundToast = R.layout.round_toast;
    public static final int squareToast = R.layout.square_toast;
    public static final int toolbar_pager = R.layout.toolbar_pager;
    public static final int zoom_image = R.layout.zoom_image;

    private LayoutResources() {
    }
}
