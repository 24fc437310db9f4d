/*
 * Groups two int constants in a holder class that cannot be instantiated.
 */
package app.resources;

public final class IconIds {

    public static final int firstIconId = 2130837507;
    public static final int secondIconId = 2130837508;

    private IconIds() {
        // empty constructor
    }
}
