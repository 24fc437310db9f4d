/*
 * Holds two int identifier constants; the private constructor blocks instantiation.
 */
package ids;

public final class AttrIds {
  public static final int ATTR_FIRST = 0x7f01002b;

  public static final int ATTR_SECOND = 0x7f01002c;

  private AttrIds() {}
}
