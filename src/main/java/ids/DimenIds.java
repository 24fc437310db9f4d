/*
 * Holds two int identifier constants; the private constructor blocks instantiation.
 */
package ids;

public final class DimenIds {
  public static final int DIMEN_FIRST = 0x7f07005e;

  public static final int DIMEN_SECOND = 0x7f070060;

  private DimenIds() {}
}
