// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): DocumentSnapshot,
// a document of the in-memory FirebaseFirestore as it was when read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    /** The stored map of the document, never changed once stored; null when there is no document. */
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public Map<String, Object> getData() {
        return FirebaseFirestore.copy(data);
    }

    public boolean contains(String field) {
        return find(field) != NONE;
    }

    /** The value of a field, by dotted path; null when there is none. */
    public Object get(String field) {
        Object value = find(field);
        return value == NONE ? null : FirebaseFirestore.copy(value);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    /** A timestamp field as a Date; null when there is none. */
    public Date getDate(String field) {
        Timestamp value = getTimestamp(field);
        return value == null ? null : value.toDate();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convertToCustomClass(getData(), valueType, getReference());
    }

    private static final Object NONE = new Object();

    private Object find(String field) {
        Object value = data;
        // A path such as "a..b" or ".a" looks up an empty field name here, while Firestore throws
        // IllegalArgumentException for such a path.
        for (String name : field.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(name)) {
                return NONE;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    @Override
    public boolean equals(Object o) {
        // Only the path and the data count here, while Firestore's equals also compares the
        // Firestore instance and the snapshot metadata.
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).path.equals(path)
                && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, data);
    }
}
