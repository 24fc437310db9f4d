/*
 * Lists the three sign-in methods that SyncUserProgress and CreateNewUser record alongside a user.
 */
package com.aldario.galvotro.ui.auth.welcome;

public enum SignInProvider {
    GOOGLE,FACEBOOK,EMAIL
}
