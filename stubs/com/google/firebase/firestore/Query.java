// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): Query over the
// documents of one collection of the in-memory FirebaseFirestore: equality, "in" and array-contains filters,
// orderBy (documents without the field are left out, as in Firestore; ties by document id),
// startAfter a document, and limit. Values compare in Firestore's order: null, booleans,
// numbers, timestamps, strings, references, arrays, maps.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.util.CustomClassMapper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();
    private DocumentSnapshot startAfter;
    private long limit = -1;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(firestore, path);
        query.filters.addAll(filters);
        query.orderFields.addAll(orderFields);
        query.orderDirections.addAll(orderDirections);
        query.startAfter = startAfter;
        query.limit = limit;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Object expected = CustomClassMapper.convertToPlainJavaTypes(value);
        Query query = copy();
        query.filters.add(doc -> doc.contains(field) && compareValues(doc.get(field), expected) == 0);
        return query;
    }

    public Query whereIn(String field, List<?> values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        Object expected = CustomClassMapper.convertToPlainJavaTypes(values);
        Query query = copy();
        query.filters.add(doc -> {
            for (Object candidate : (List<?>) expected) {
                if (doc.contains(field) && compareValues(doc.get(field), candidate) == 0) {
                    return true;
                }
            }
            return false;
        });
        return query;
    }

    public Query whereArrayContains(String field, Object value) {
        Object expected = CustomClassMapper.convertToPlainJavaTypes(value);
        Query query = copy();
        query.filters.add(doc -> doc.get(field) instanceof List
                && ((List<?>) doc.get(field)).stream().anyMatch(item -> compareValues(item, expected) == 0));
        return query;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        if (startAfter != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAfter() before calling Query.orderBy().");
        }
        Query query = copy();
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().");
        }
        Query query = copy();
        query.startAfter = snapshot;
        return query;
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        Query query = copy();
        query.limit = limit;
        return query;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run(firestore));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this::run, listener, path, true);
    }

    private QuerySnapshot run(FirebaseFirestore store) {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot doc : store.readCollection(path)) {
            boolean keep = true;
            for (Predicate<DocumentSnapshot> filter : filters) {
                keep &= filter.test(doc);
            }
            for (String field : orderFields) {
                keep &= doc.contains(field);
            }
            if (keep) {
                docs.add(doc);
            }
        }
        Comparator<DocumentSnapshot> order = order();
        docs.sort(order);
        if (startAfter != null) {
            docs.removeIf(doc -> order.compare(doc, startAfter) <= 0);
        }
        if (limit >= 0 && docs.size() > limit) {
            docs = docs.subList(0, (int) limit);
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot doc : docs) {
            result.add(new QueryDocumentSnapshot(store, doc.path, doc.data));
        }
        return new QuerySnapshot(result);
    }

    private Comparator<DocumentSnapshot> order() {
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.get(field), b.get(field));
            order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        boolean lastDescending = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        return order.thenComparing(lastDescending ? byId.reversed() : byId);
    }

    static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        } else if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Number) {
            // Double.compare puts NaN above every number and compares longs beyond 2^53 inexactly,
            // while Firestore puts NaN before all numbers and compares longs exactly.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        } else if (a instanceof DocumentReference) {
            // References compare as whole path strings here, while Firestore compares them segment
            // by segment, so the order can differ when an id holds a character below '/'.
            return ((DocumentReference) a).path.compareTo(((DocumentReference) b).path);
        } else if (a instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                int c = compareValues(la.get(i), lb.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(la.size(), lb.size());
        } else if (a instanceof Map) {
            // Unequal maps are ordered by hash code here, while Firestore orders them by their
            // sorted keys and then their values.
            return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof Timestamp) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof DocumentReference) {
            return 5;
        } else if (value instanceof List) {
            return 6;
        }
        return 7;
    }
}
