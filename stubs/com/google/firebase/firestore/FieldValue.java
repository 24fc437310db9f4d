// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): FieldValue,
// sentinels that the in-memory FirebaseFirestore resolves against the stored value when writing.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    FieldValue() {
    }

    /** The value to store in place of this sentinel, given the stored one (null when absent). */
    abstract Object apply(Object current);

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                // The device clock is used at once here, while Firestore takes the server's time.
                return FirebaseFirestore.now();
            }
        };
    }

    public static FieldValue increment(long l) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                if (current instanceof Long || current instanceof Integer) {
                    // A long sum that overflows wraps around here, while Firestore caps it at the
                    // long range.
                    return ((Number) current).longValue() + l;
                } else if (current instanceof Number) {
                    return ((Number) current).doubleValue() + l;
                }
                return l;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> added = new ArrayList<>(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : added) {
                    Object plain = com.google.firebase.firestore.util.CustomClassMapper.convertToPlainJavaTypes(element);
                    if (!result.contains(plain)) {
                        result.add(plain);
                    }
                }
                return result;
            }
        };
    }
}
