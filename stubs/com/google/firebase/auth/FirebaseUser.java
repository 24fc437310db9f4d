// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): FirebaseUser.
// An account of the in-memory FirebaseAuth; the profile and id token are made here.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseUser {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    private final String signInProvider;
    private final boolean anonymous;
    String email;
    String displayName;
    Uri photoUrl;
    boolean emailVerified;
    private long authTime;

    FirebaseUser(String uid, String signInProvider, boolean anonymous) {
        this.uid = uid;
        this.signInProvider = signInProvider;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    /** As in Firebase, the provider of a FirebaseUser is always "firebase". */
    public String getProviderId() {
        return "firebase";
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (FirebaseAuth.getInstance()) {
            if (request.displayNameSet) {
                displayName = request.getDisplayName();
            }
            if (request.photoUriSet) {
                photoUrl = request.getPhotoUri();
            }
        }
        // The change is made before this returns, and the task is already complete; in Firebase
        // the task completes only after the server accepts the profile change.
        return Tasks.forResult(null);
    }

    /** An unsigned JWT ("alg": "none") with the claims a Firebase id token carries. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, so every call makes a new token with fresh iat and exp;
        // Firebase instead returns its cached token until it is near expiry or a refresh is
        // forced.
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "https://securetoken.google.com/local");
        claims.put("aud", "local");
        claims.put("auth_time", authTime);
        claims.put("user_id", uid);
        claims.put("sub", uid);
        claims.put("iat", now);
        claims.put("exp", now + TOKEN_LIFETIME_SECONDS);
        if (email != null) {
            claims.put("email", email);
            claims.put("email_verified", emailVerified);
        }
        claims.put("sign_in_provider", signInProvider);
        String token = part(new JSONObject(Map.of("alg", "none", "typ", "JWT")))
                + "." + part(new JSONObject(claims)) + ".";
        return Tasks.forResult(new GetTokenResult(token, claims));
    }

    void signedIn() {
        authTime = System.currentTimeMillis() / 1000;
    }

    private static String part(JSONObject json) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
