/*
 * Holds one int constant in a holder class that cannot be instantiated.
 */
package app.resources;

public final class LayoutIds {

    public static final int layoutId = 2131232088;

    private LayoutIds() {
        // empty constructor
    }
}
