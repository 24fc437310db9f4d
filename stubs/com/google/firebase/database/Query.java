// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): Query.
// Orders the children of its location by key, by value or by a child's value (Firebase's order:
// null, false, true, numbers, strings, objects; ties by key), keeps those between the start and
// end values and then the first or last n, and reads or listens through the in-memory store.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private enum Order { KEY, VALUE, CHILD }

    final FirebaseDatabase database;
    final List<String> path;
    private Order order;
    private List<String> orderChild;
    private Object start;
    private boolean hasStart;
    private Object end;
    private boolean hasEnd;
    private int limit = -1;
    private boolean limitFromLast;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.order = order;
        query.orderChild = orderChild;
        query.start = start;
        query.hasStart = hasStart;
        query.end = end;
        query.hasEnd = hasEnd;
        query.limit = limit;
        query.limitFromLast = limitFromLast;
        return query;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String path) {
        checkNoOrder();
        Query query = copy();
        query.order = Order.CHILD;
        query.orderChild = FirebaseDatabase.parsePath(path);
        return query;
    }

    public Query orderByKey() {
        checkNoOrder();
        Query query = copy();
        query.order = Order.KEY;
        return query;
    }

    public Query orderByValue() {
        checkNoOrder();
        Query query = copy();
        query.order = Order.VALUE;
        return query;
    }

    public Query limitToFirst(int limit) {
        return limit(limit, false);
    }

    public Query limitToLast(int limit) {
        return limit(limit, true);
    }

    private Query limit(int limit, boolean fromLast) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        } else if (this.limit >= 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        Query query = copy();
        query.limit = limit;
        query.limitFromLast = fromLast;
        return query;
    }

    public Query startAt(String value) {
        return bound(value, true);
    }

    public Query startAt(double value) {
        return bound(value, true);
    }

    public Query startAt(boolean value) {
        return bound(value, true);
    }

    public Query endAt(String value) {
        return bound(value, false);
    }

    public Query endAt(double value) {
        return bound(value, false);
    }

    public Query endAt(boolean value) {
        return bound(value, false);
    }

    public Query equalTo(String value) {
        return bound(value, true).bound(value, false);
    }

    public Query equalTo(double value) {
        return bound(value, true).bound(value, false);
    }

    public Query equalTo(boolean value) {
        return bound(value, true).bound(value, false);
    }

    private Query bound(Object value, boolean isStart) {
        if (isStart ? hasStart : hasEnd) {
            throw new IllegalArgumentException((isStart ? "Start" : "End") + " has already been set");
        }
        if (order == Order.KEY && !(value instanceof String)) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or "
                    + "equalTo(String value) in combination with orderByKey(). Other type of values or using "
                    + "the version with 2 parameters is not supported");
        }
        Query query = copy();
        Object node = FirebaseDatabase.toNode(value);
        if (isStart) {
            query.start = node;
            query.hasStart = true;
        } else {
            query.end = node;
            query.hasEnd = true;
        }
        return query;
    }

    private void checkNoOrder() {
        if (order != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    /**
     * The returned task is already complete, holding the in-memory value; Firebase's get()
     * completes later, after the server or the local cache answers.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), database.read(this)));
    }

    /** Everything is in memory already. */
    public void keepSynced(boolean keepSynced) {
    }

    /** The children of a node in this query's order and range, or the node itself without one. */
    Object evaluate(Object node) {
        if (!(node instanceof Map) || (order == null && !hasStart && !hasEnd && limit < 0)) {
            return node;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            entries.add(Map.entry((String) entry.getKey(), entry.getValue()));
        }
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        if (order == Order.VALUE || order == Order.CHILD) {
            Comparator<Map.Entry<String, Object>> byValue =
                    (a, b) -> compareValues(indexed(a.getValue()), indexed(b.getValue()));
            entries.sort(byValue.thenComparing(byKey));
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            if ((!hasStart || compareToBound(entry, start) >= 0) && (!hasEnd || compareToBound(entry, end) <= 0)) {
                kept.add(entry);
            }
        }
        if (limit >= 0 && kept.size() > limit) {
            kept = limitFromLast ? kept.subList(kept.size() - limit, kept.size()) : kept.subList(0, limit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : kept) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private Object indexed(Object child) {
        return order == Order.CHILD ? FirebaseDatabase.nodeAt(child, orderChild) : child;
    }

    private int compareToBound(Map.Entry<String, Object> entry, Object bound) {
        // With no orderBy call, bounds are compared here against each child's key; Firebase
        // compares them against the child's priority, which this stub does not keep.
        if (order == Order.KEY || order == null) {
            return FirebaseDatabase.KEY_ORDER.compare(entry.getKey(), String.valueOf(bound));
        }
        return compareValues(indexed(entry.getValue()), bound);
    }

    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        } else if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (Boolean.FALSE.equals(value)) {
            return 1;
        } else if (Boolean.TRUE.equals(value)) {
            return 2;
        } else if (value instanceof Number) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
