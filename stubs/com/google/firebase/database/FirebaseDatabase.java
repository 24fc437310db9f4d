// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// FirebaseDatabase. The database is one tree of values kept in memory for the life of the
// process. Nodes are never changed once made (a write copies the maps along its path), so a
// snapshot can hold them as they are. After each write the value listeners whose location is
// above or below the written path are told of the new value, on the main thread, when it differs
// from what they last saw; ServerValue placeholders are resolved when written.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return ia.equals(ib) ? Integer.compare(a.length(), b.length()) : Integer.compare(ia, ib);
        } else if (ia != null) {
            return -1;
        } else if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final char[] lastRandomChars = new char[12];
    private long lastPushTime;
    /** The root node: null, a leaf (String, Long, Double, Boolean) or a non-empty TreeMap. */
    private Object root;

    private FirebaseDatabase() {
    }

    /**
     * This stub needs no FirebaseApp, unlike Firebase, whose getInstance goes through
     * FirebaseApp.getInstance and throws IllegalStateException when no default app is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- the store, used by the references, queries and snapshots of this package ----

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    synchronized Object read(Query query) {
        return query.evaluate(nodeAt(root, query.path));
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        registration.last = query.evaluate(nodeAt(root, query.path));
        if (!once) {
            registrations.add(registration);
        }
        Object node = registration.last;
        onMainThread(() -> {
            if (registration.active) {
                // A single read is delivered once, when the main thread gets to it.
                registration.active = !once;
                listener.onDataChange(new DataSnapshot(query.getRef(), node));
            }
        });
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /** Writes several values, each at its own path, then tells the listeners once. */
    synchronized void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
            List<String> path = entry.getKey();
            Object node = toNode(CustomClassMapper.convertToPlainJavaTypes(entry.getValue()));
            root = setAt(root, path, 0, node);
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            if (!related(registration.query.path, values.keySet())) {
                continue;
            }
            Object node = registration.query.evaluate(nodeAt(root, registration.query.path));
            if (!Objects.equals(node, registration.last)) {
                registration.last = node;
                onMainThread(() -> {
                    if (registration.active) {
                        registration.listener.onDataChange(new DataSnapshot(registration.query.getRef(), node));
                    }
                });
            }
        }
    }

    synchronized void transaction(DatabaseReference ref, Transaction.Handler handler) {
        Object current = nodeAt(root, ref.path);
        MutableData data = new MutableData(current);
        Transaction.Result result;
        try {
            result = handler.doTransaction(data);
        } catch (Throwable e) {
            DatabaseError error = DatabaseError.fromException(e);
            DataSnapshot snapshot = new DataSnapshot(ref, current);
            onMainThread(() -> handler.onComplete(error, false, snapshot));
            return;
        }
        if (result.isSuccess()) {
            write(Collections.singletonMap(ref.path, result.value));
        }
        DataSnapshot snapshot = new DataSnapshot(ref, nodeAt(root, ref.path));
        boolean committed = result.isSuccess();
        onMainThread(() -> handler.onComplete(null, committed, snapshot));
    }

    /** A push id as Firebase makes them: 8 characters of time, then 12 random ones, in order. */
    synchronized String pushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(20).append(timeChars);
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = PUSH_CHARS.charAt(random.nextInt(64));
            }
        } else {
            int i = 11;
            for (; i >= 0 && lastRandomChars[i] == PUSH_CHARS.charAt(63); i--) {
                lastRandomChars[i] = PUSH_CHARS.charAt(0);
            }
            if (i >= 0) {
                lastRandomChars[i] = PUSH_CHARS.charAt(PUSH_CHARS.indexOf(lastRandomChars[i]) + 1);
            }
        }
        return id.append(lastRandomChars).toString();
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = setAt(children.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            children.remove(path.get(index));
        } else {
            children.put(path.get(index), child);
        }
        return children.isEmpty() ? null : children;
    }

    private static boolean related(List<String> listened, Iterable<List<String>> written) {
        for (List<String> path : written) {
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                return true;
            }
        }
        return false;
    }

    /** A node for a plain value: maps and lists become key-ordered maps, empty ones nothing. */
    static Object toNode(Object plain) {
        if (plain instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) plain;
            if (map.containsKey(".sv")) {
                return serverValue(map.get(".sv"));
            }
            Map<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = (String) entry.getKey();
                validateKey(key);
                Object child = toNode(entry.getValue());
                if (child != null) {
                    children.put(key, child);
                }
            }
            return children.isEmpty() ? null : children;
        } else if (plain instanceof List) {
            Map<String, Object> byIndex = new LinkedHashMap<>();
            List<?> list = (List<?>) plain;
            for (int i = 0; i < list.size(); i++) {
                byIndex.put(String.valueOf(i), list.get(i));
            }
            return toNode(byIndex);
        } else if (plain instanceof Double) {
            double value = (Double) plain;
            if (value == Math.rint(value) && Math.abs(value) < 9.007199254740992E15) {
                return (long) value;
            }
        }
        return plain;
    }

    private static Object serverValue(Object kind) {
        if ("timestamp".equals(kind)) {
            return System.currentTimeMillis();
        }
        // Only the "timestamp" placeholder is resolved, and from this device's clock rather than
        // the server's; a ServerValue.increment placeholder, which Firebase applies, lands here
        // and throws DatabaseException.
        throw new DatabaseException("Invalid server value: " + kind);
    }

    static void validateKey(String key) {
        // ASCII control characters are let through here, though Firebase's key check also rejects
        // characters 0 to 31 and 127.
        if (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid key: " + key
                    + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }

    static List<String> parsePath(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return segments;
    }

    /** The plain value of a node, as DataSnapshot.getValue gives it (maps of array-like keys as lists). */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int maxKey = -1;
        boolean allIntegerKeys = true;
        for (Object key : map.keySet()) {
            Integer index = intKey((String) key);
            if (index == null || index < 0) {
                allIntegerKeys = false;
                break;
            }
            maxKey = Math.max(maxKey, index);
        }
        if (allIntegerKeys && maxKey < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxKey + 1, null));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                list.set(intKey((String) entry.getKey()), toPlain(entry.getValue()));
            }
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return result;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE && !key.equals("-0") ? (int) value : null;
    }

    static void onMainThread(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        // With no main Looper, as on a plain JVM, the callback runs at once on the calling thread
        // while the database lock is still held, rather than being posted for later delivery as
        // Firebase does.
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
