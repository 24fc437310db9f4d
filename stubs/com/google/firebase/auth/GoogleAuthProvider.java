// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): GoogleAuthProvider.
// The credential is accepted as it is: the in-memory FirebaseAuth keys the account by the token
// (or by the "sub"/"email" claims when the id token is a JWT), without asking Google.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
