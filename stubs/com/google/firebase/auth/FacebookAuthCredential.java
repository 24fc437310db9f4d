// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): FacebookAuthCredential.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    FacebookAuthCredential(String accessToken) {
        super(FacebookAuthProvider.PROVIDER_ID, accessToken, null);
    }
}
