/*
 * Four constant integer ids assigned once in a static initializer; the private constructor
 * prevents any instance.
 */
package com.elrara.playground;

public final class DrawableIds {
    public static final int iconPrimary;
    public static final int iconSecondary;
    public static final int iconAccent;
    public static final int iconMuted;

    static {
        iconPrimary = 2131296267;
        iconSecondary = 2131296268;
        iconAccent = 2131296269;
        iconMuted = 2131296270;
    }

    private DrawableIds() {
    }
}
