/*
 * Singleton holding a static flag set by markInitialized and a TAG that holds the class's
 * canonical name.
 */
package app.init;

public final class InitGuard {
  public static final InitGuard INSTANCE = new InitGuard();

  private static final String TAG;

  private static boolean initialized;

  private InitGuard() {
  }

  public static final void markInitialized() {
    initialized = true;
  }

  static {
    TAG = InitGuard.class.getCanonicalName();
  }
}
