// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): FacebookAuthProvider.
// The access token is accepted as it is: the in-memory FirebaseAuth keys the account by it.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
