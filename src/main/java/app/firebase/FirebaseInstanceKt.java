/*
 * Returns FirebaseApp.getInstance(), the default app; the holder argument is ignored.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstanceKt {
  public static final FirebaseApp defaultInstance(FirebaseHolder holder) {
    FirebaseApp app = FirebaseApp.getInstance();
    return app;
  }
}
