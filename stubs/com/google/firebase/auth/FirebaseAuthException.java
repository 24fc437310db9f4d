// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): FirebaseAuthException.
package com.google.firebase.auth;

public class FirebaseAuthException extends com.google.firebase.FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        // No empty-errorCode check, unlike Firebase Auth.
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
