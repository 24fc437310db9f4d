// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): ListenerRegistration.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
