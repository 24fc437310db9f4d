/*
 * Empty singleton whose instance is passed to defaultInstance, which never reads it.
 */
package app.firebase;

public final class FirebaseHolder {
  public static final FirebaseHolder INSTANCE = new FirebaseHolder();

  private FirebaseHolder() {
  }
}
