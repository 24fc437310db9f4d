// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): DocumentReference,
// a document of the in-memory FirebaseFirestore. Writes are applied at once; their tasks are
// complete when returned.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot(firestore));
    }

    public Task<Void> set(Object data) {
        return firestore.write(path, fields(data), false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.write(path, fields(data), options.merge, false);
    }

    public Task<Void> update(Map<String, Object> data) {
        // Values are stored as given, not passed through the mapper as set() does, so a POJO value
        // is not turned into a map; Firestore converts update values the same way it converts set
        // data.
        return firestore.write(path, new HashMap<>(data), false, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number "
                    + "of arguments that alternate between field names and values");
        }
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            // Field names after the first must be Strings here, since a FieldPath fails this cast;
            // Firestore also accepts FieldPath objects in those positions.
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return firestore.write(path, null, false, false);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(this::snapshot, listener, path, false);
    }

    private DocumentSnapshot snapshot(FirebaseFirestore store) {
        return new DocumentSnapshot(store, path, store.read(path));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object plain = CustomClassMapper.convertToPlainJavaTypes(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was "
                    + (data == null ? "null" : "of type: " + data.getClass().getName()));
        }
        return (Map<String, Object>) plain;
    }

    @Override
    public boolean equals(Object o) {
        // Only the path is compared, so references to the same path in two FirebaseFirestore
        // instances are equal here; Firestore's equals also requires the same instance.
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
