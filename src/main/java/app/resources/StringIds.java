/*
 * Holds one int constant; the private constructor keeps the class from being instantiated
 * elsewhere.
 */
package app.resources;

public final class StringIds {

    public static final int stringId = 2131624117;

    private StringIds() {
        // empty constructor
    }
}
