// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): RetryManager.
// NetworkClient makes no calls here, so there is nothing to retry.
package com.google.firebase.appcheck.internal;

public class RetryManager {
    public RetryManager() {
    }
}
