// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): GetTokenResult.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

/** An id token made by the in-memory FirebaseAuth, with the claims it carries. */
public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = Collections.unmodifiableMap(claims);
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }

    public long getExpirationTimestamp() {
        return ((Number) claims.get("exp")).longValue();
    }

}
