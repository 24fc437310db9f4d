/*
 * Gathers generated view id constants into one holder class that cannot be instantiated, so
 * callers refer to them through ViewIds instead of R.id. Each field copies the matching R.id value
 * at class initialisation and adds no behaviour of its own.
 */
package com.aldario.galvotro;

/**
 * View ids that the web and Python editors look up in their screens and dialogs.
 */
public final class ViewIds {
    public static final int authorLayout = R.id.authorLayout;
    public static final int bootstrap = R.id.bootstrap;
    public static final int bottomSheet = R.id.bottomSheet;
    public static final int cloneButton = R.id.cloneButton;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int customIcon = R.id.customIcon;
    public static final int defaultIcon = R.id.defaultIcon;
    public static final int descLayout = R.id.descLayout;
    public static final int faviconImage = R.id.faviconImage;
    /**
     * The imp-prefixed ids are separate resources from their unprefixed namesakes such as
     * nameLayout and descLayout, so the two must not be swapped.
     */
    public static final int impAuthorLayout = R.id.impAuthorLayout;
    public static final int impDescLayout = R.id.impDescLayout;
    public static final int impKeyLayout = R.id.impKeyLayout;
    public static final int impNameLayout = R.id.impNameLayout;
    public static final int impTypeSpinner = R.id.impTypeSpinner;
    public static final int nameLayout = R.id.nameLayout;
    public static final int projectList = R.id.projectList;
    public static final int reactJs = R.id.reactJs;
    public static final int toolbar = R.id.toolbar;
    public static final int vueJs = R.id.vueJs;

    /**
     * The private constructor keeps this a pure constant holder.
     */
    private ViewIds() {
    }
}
