/*
 * Groups three int constants in a holder class; the private constructor keeps it from being
 * instantiated.
 */
package app.resources;

public final class ColorIds {

    public static final int firstColorId = 2131165418;
    public static final int secondColorId = 2131165420;
    public static final int thirdColorId = 2131165421;

    private ColorIds() {
        // empty constructor
    }
}
