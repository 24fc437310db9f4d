/*
 * Two constant integer ids, set once in a static block; not instantiable.
 */
package com.elrara.playground;

public final class ThemeIds {
    public static final int themeLight;
    public static final int themeDark;

    static {
        themeLight = 2132083612;
        themeDark = 2132084057;
    }

    private ThemeIds() {
    }
}
