/*
 * Holds one int identifier constant; the private constructor blocks instantiation.
 */
package ids;

public final class DrawableIds {
  public static final int DRAWABLE_FIRST = 0x7f080453;

  private DrawableIds() {}
}
