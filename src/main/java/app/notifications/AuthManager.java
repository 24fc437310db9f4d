package app.notifications;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthManager {
  public static final AuthManager instance = new AuthManager();
  
  private AuthManager() {
  }
  
  public final FirebaseUser getCurrentUser() {
    FirebaseUser user = FirebaseAuth.getInstance().g();
    return user;
  }
  
  /**
   * Returns the same user as getCurrentUser, except that it returns null when V() is true.
   */
  public final FirebaseUser getActiveUser() {
    FirebaseUser user = FirebaseAuth.getInstance().g();
    if (user != null && !user.V()) {
      return user;
    }
    return null;
  }
}
