// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): AppCheckTokenResponse.
package com.google.firebase.appcheck.internal;

public class AppCheckTokenResponse {
    private final String token;
    private final String timeToLive;

    AppCheckTokenResponse(String token, String timeToLive) {
        this.token = token;
        this.timeToLive = timeToLive;
    }

    public String getToken() {
        return token;
    }

    public String getTimeToLive() {
        return timeToLive;
    }
}
