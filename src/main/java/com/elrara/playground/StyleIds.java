/*
 * One constant integer id, set in a static block; not instantiable.
 */
package com.elrara.playground;

public final class StyleIds {
    public static final int themeDefault;

    static {
        themeDefault = 2131951699;
    }

    private StyleIds() {
    }
}
