/*
 * Holds four consecutive int identifier constants; the private constructor blocks instantiation of
 * the class.
 */
package ids;

public final class StringIds {
  public static final int STRING_FIRST = 0x7f0e0060;

  public static final int STRING_SECOND = 0x7f0e0061;

  public static final int STRING_THIRD = 0x7f0e0062;

  public static final int STRING_FOURTH = 0x7f0e0063;

  private StringIds() {}
}
