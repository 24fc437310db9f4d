/*
 * Holds a single int constant in a class whose private constructor blocks instantiation.
 */
package app.resources;

public final class AttrIds {

    public static final int attrId = 2130969206;

    private AttrIds() {
        // empty constructor
    }
}
