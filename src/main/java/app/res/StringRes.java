/*
 * Holds int resource identifiers as named constants in a non-instantiable class; most are
 * compile-time constants, while three are set in a static initializer.
 */
package app.res;

public final class StringRes {
    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private StringRes() {}

    /**
     * The 27 constants from here to abc_toolbar_collapse_description are consecutive, running from
     * 2132017167 up to 2132017193, one step per field in declaration order.
     */
    public static final int abc_action_bar_home_description = 2132017167;
    public static final int abc_action_bar_up_description = 2132017168;
    public static final int abc_action_menu_overflow_description = 2132017169;
    public static final int abc_action_mode_done = 2132017170;
    public static final int abc_activity_chooser_view_see_all = 2132017171;
    public static final int abc_activitychooserview_choose_application = 2132017172;
    public static final int abc_capital_off = 2132017173;
    public static final int abc_capital_on = 2132017174;
    public static final int abc_menu_alt_shortcut_label = 2132017175;
    public static final int abc_menu_ctrl_shortcut_label = 2132017176;
    public static final int abc_menu_delete_shortcut_label = 2132017177;
    public static final int abc_menu_enter_shortcut_label = 2132017178;
    public static final int abc_menu_function_shortcut_label = 2132017179;
    public static final int abc_menu_meta_shortcut_label = 2132017180;
    public static final int abc_menu_shift_shortcut_label = 2132017181;
    public static final int abc_menu_space_shortcut_label = 2132017182;
    public static final int abc_menu_sym_shortcut_label = 2132017183;
    public static final int abc_prepend_shortcut_label = 2132017184;
    public static final int abc_search_hint = 2132017185;
    public static final int abc_searchview_description_clear = 2132017186;
    public static final int abc_searchview_description_query = 2132017187;
    public static final int abc_searchview_description_search = 2132017188;
    public static final int abc_searchview_description_submit = 2132017189;
    public static final int abc_searchview_description_voice = 2132017190;
    public static final int abc_shareactionprovider_share_with = 2132017191;
    public static final int abc_shareactionprovider_share_with_application = 2132017192;
    public static final int abc_toolbar_collapse_description = 2132017193;

    /**
     * These are blank finals assigned in the static block below, so they are not compile-time
     * constants: javac reads them at run time instead of inlining them, and they cannot serve as
     * switch case labels.
     */
    public static final int permission_not_available_message;
    public static final int permission_not_available_open_settings_option;
    public static final int permission_not_available_title;


    public static final int search_menu_title = 2132018068;

    public static final int status_bar_notification_info_overflow = 2132018112;

    static {
        // Gives the three blank finals the consecutive values 2132017932 to 2132017934 in declared
        // order; each must be assigned exactly once here or the class will not compile.
        permission_not_available_message = 2132017932;
        permission_not_available_open_settings_option = 2132017933;
        permission_not_available_title = 2132017934;
    }
}
