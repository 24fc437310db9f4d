// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): GoogleAuthCredential.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    GoogleAuthCredential(String idToken, String accessToken) {
        // If both tokens are null, this stub still makes the credential, while Firebase rejects it
        // with IllegalArgumentException.
        super(GoogleAuthProvider.PROVIDER_ID, idToken != null ? idToken : accessToken, accessToken);
    }
}
