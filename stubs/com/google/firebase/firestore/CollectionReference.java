// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): CollectionReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document() {
        return document(firestore.autoId());
    }

    public DocumentReference document(String documentPath) {
        String full = path + "/" + String.join("/", FirebaseFirestore.segments(documentPath));
        if (FirebaseFirestore.segments(full).size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + full + " has " + FirebaseFirestore.segments(full).size());
        }
        return new DocumentReference(firestore, full);
    }

    /** Stores the data under a new automatic id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        Task<Void> write = ref.set(data);
        // Both tasks built here are already complete when returned, whereas Firestore's add()
        // completes only when its write does.
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}
