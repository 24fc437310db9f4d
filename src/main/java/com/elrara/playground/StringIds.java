/*
 * Three constant integer ids assigned once in a static initializer; the private constructor blocks
 * instantiation.
 */
package com.elrara.playground;

public final class StringIds {
    public static final int messageDone;
    public static final int messageError;
    public static final int messageEmpty;

    static {
        messageDone = 2131689487;
        messageError = 2131689489;
        messageEmpty = 2131689490;
    }

    private StringIds() {
    }
}
