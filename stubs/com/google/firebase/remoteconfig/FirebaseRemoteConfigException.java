// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Only the message constructor exists here; Firebase's class also takes a cause and an error code,
 * read back with getCode.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
