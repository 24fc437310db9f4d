// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): FirebaseFirestore.
// Documents are kept in memory by path for the life of the process; each write replaces the
// stored map of its document (so a snapshot can keep the map it was given) and then tells the
// snapshot listeners whose document or query result changed, on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;

public class FirebaseFirestore {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> segments = segments(collectionPath);
        if (segments.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + collectionPath + " has " + segments.size());
        }
        return new CollectionReference(this, String.join("/", segments));
    }

    // ---- the store, used by the references, queries and snapshots of this package ----

    private static final class Registration<T> {
        final Function<FirebaseFirestore, T> read;
        final EventListener<T> listener;
        final String path;
        final boolean isQuery;
        T last;
        boolean active = true;

        Registration(Function<FirebaseFirestore, T> read, EventListener<T> listener, String path, boolean isQuery) {
            this.read = read;
            this.listener = listener;
            this.path = path;
            this.isQuery = isQuery;
        }

        void deliver(T value) {
            onMainThread(() -> {
                if (active) {
                    listener.onEvent(value, null);
                }
            });
        }
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not be empty");
        }
        return segments;
    }

    synchronized String autoId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** The documents directly in a collection, by id. */
    synchronized List<DocumentSnapshot> readCollection(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(this, path, entry.getValue()));
            }
        }
        return result;
    }

    synchronized <T> ListenerRegistration listen(Function<FirebaseFirestore, T> read, EventListener<T> listener,
                                                 String path, boolean isQuery) {
        Registration<T> registration = new Registration<>(read, listener, path, isQuery);
        registration.last = read.apply(this);
        registrations.add(registration);
        registration.deliver(registration.last);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                registration.active = false;
                registrations.remove(registration);
            }
        };
    }

    /**
     * Writes a document: set (merge or not), update (fields by dotted path; the document must
     * exist) or delete (data null). FieldValue sentinels are resolved against the stored values.
     */
    synchronized Task<Void> write(String path, Map<String, Object> data, boolean merge, boolean update) {
        Map<String, Object> current = documents.get(path);
        if (update && current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        if (data == null) {
            documents.remove(path);
        } else {
            Map<String, Object> next = (merge || update) && current != null ? copy(current) : new HashMap<>();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                List<String> field = update ? Arrays.asList(entry.getKey().split("\\.")) : List.of(entry.getKey());
                put(next, field, CustomClassMapper.convertToPlainJavaTypes(entry.getValue()), merge);
            }
            documents.put(path, next);
        }
        String parent = path.substring(0, path.lastIndexOf('/'));
        for (Registration<?> registration : new ArrayList<>(registrations)) {
            if (registration.isQuery ? registration.path.equals(parent) : registration.path.equals(path)) {
                refresh(registration);
            }
        }
        // The task is already complete when it is returned, while Firestore's write task completes
        // only once the backend has accepted the write.
        return Tasks.forResult(null);
    }

    private <T> void refresh(Registration<T> registration) {
        T value = registration.read.apply(this);
        if (!Objects.equals(value, registration.last)) {
            registration.last = value;
            registration.deliver(value);
        }
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> target, List<String> field, Object value, boolean merge) {
        String name = field.get(0);
        if (field.size() > 1) {
            Object child = target.get(name);
            Map<String, Object> nested = child instanceof Map ? (Map<String, Object>) child : new HashMap<>();
            put(nested, field.subList(1, field.size()), value, merge);
            target.put(name, nested);
        } else if (value instanceof FieldValue) {
            target.put(name, ((FieldValue) value).apply(target.get(name)));
        } else if (merge && value instanceof Map && target.get(name) instanceof Map) {
            Map<String, Object> nested = (Map<String, Object>) target.get(name);
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                put(nested, List.of(entry.getKey()), entry.getValue(), true);
            }
        } else {
            target.put(name, resolve(value));
        }
    }

    /** A stored value with the server timestamps and other sentinels inside maps and lists resolved. */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object value) {
        if (value instanceof FieldValue) {
            return ((FieldValue) value).apply(null);
        } else if (value instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                result.put(entry.getKey(), resolve(entry.getValue()));
            }
            return result;
        } else if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                result.add(resolve(item));
            }
            return result;
        }
        return value;
    }

    /** A deep copy, so that what callers get back cannot change what is stored. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                result.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) result;
        } else if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                result.add(copy(item));
            }
            return (T) result;
        }
        return value;
    }

    static Timestamp now() {
        return Timestamp.now();
    }

    static void onMainThread(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        // With no main looper, the listener runs at once on the writing thread while the store's
        // lock is still held, while Firestore posts listener events to the main thread.
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
