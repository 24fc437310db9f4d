// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): AuthCredential.
package com.google.firebase.auth;

/** A sign-in credential: the provider and the token or secret it carries. */
public abstract class AuthCredential {
    final String provider;
    final String token;
    final String secret;

    AuthCredential(String provider, String token, String secret) {
        this.provider = provider;
        this.token = token;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }
}
