// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): AdditionalUserInfo.
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    String getProviderId();

    Map<String, Object> getProfile();

    String getUsername();

    boolean isNewUser();
}
