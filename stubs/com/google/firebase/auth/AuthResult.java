// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): AuthResult.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    AuthCredential getCredential();
}
