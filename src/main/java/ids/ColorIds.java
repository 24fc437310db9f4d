/*
 * Holds one int identifier constant; the private constructor blocks instantiation.
 */
package ids;

public final class ColorIds {
  public static final int COLOR_FIRST = 0x7f060040;

  private ColorIds() {}
}
