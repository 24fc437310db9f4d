// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): DefaultAppCheckToken.
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;

public final class DefaultAppCheckToken extends AppCheckToken {
    private final String token;
    private final long expireTimeMillis;

    DefaultAppCheckToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    /** The token expires its time-to-live ("3600s", "1.5s") from now. */
    public static DefaultAppCheckToken constructFromAppCheckTokenResponse(AppCheckTokenResponse response) {
        String ttl = response.getTimeToLive();
        // A time-to-live that does not parse throws NumberFormatException here; Firebase instead
        // falls back to the token's own claims.
        double seconds = Double.parseDouble(ttl.endsWith("s") ? ttl.substring(0, ttl.length() - 1) : ttl);
        return new DefaultAppCheckToken(response.getToken(), System.currentTimeMillis() + (long) (seconds * 1000));
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }
}
