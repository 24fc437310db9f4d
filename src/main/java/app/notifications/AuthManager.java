package app.notifications;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthManager {
  public static final AuthManager instance = new AuthManager();
  
  private AuthManager() {
  }
  
  public final FirebaseUser getCurrentUser() {
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    return user;
  }
  
  /**
   * Returns the same user as getCurrentUser, except that it returns null for an anonymous user.
   */
  public final FirebaseUser getActiveUser() {
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    if (user != null && !user.isAnonymous()) {
      return user;
    }
    return null;
  }
}
