// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): QueryDocumentSnapshot,
// a document of a query result (it always exists).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
