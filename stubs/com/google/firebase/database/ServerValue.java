// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// ServerValue. The in-memory store puts the time of the write in place of TIMESTAMP.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
