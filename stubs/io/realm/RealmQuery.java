// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmQuery over a class of the in-memory Realm or over a RealmList. Conditions are ANDed; or()
// joins the next one with OR (AND binds tighter), and beginGroup()/endGroup() bracket them, as in
// Realm. A field path may go through links and lists ("list.id"): a list matches when any of its
// objects does. The results are evaluated again each time the Realm has changed.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    /** The list queried, or null for the whole class. */
    private final RealmList<E> list;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Group(Group other) {
            for (List<Predicate<Object>> alternative : other.alternatives) {
                alternatives.add(new ArrayList<>(alternative));
            }
        }

        @Override
        public boolean test(Object object) {
            for (List<Predicate<Object>> alternative : alternatives) {
                if (alternative.stream().allMatch(condition -> condition.test(object))) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz, RealmList<E> list) {
        this.realm = realm;
        this.clazz = clazz;
        this.list = list;
        groups.push(new Group());
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, field -> stringEquals(field, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, field -> valueEquals(field, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, field -> valueEquals(field, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, field -> valueEquals(field, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, field -> !stringEquals(field, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, field -> !valueEquals(field, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, field -> !valueEquals(field, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return condition(fieldName, field -> field instanceof Number && ((Number) field).doubleValue() > value);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return condition(fieldName, field -> field instanceof Number && ((Number) field).doubleValue() < value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, field -> field instanceof String && value != null
                && fold((String) field, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return condition(fieldName, field -> field instanceof String && value != null
                && fold((String) field, casing).endsWith(fold(value, casing)));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unmatched endGroup()");
        }
        Group group = groups.pop();
        current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        resolve(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    // ---- execution ----

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this::run);
    }

    /** The in-memory Realm runs the query at once; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        // Works on any thread, while Realm throws IllegalStateException when findAllAsync runs on
        // a thread with no Looper.
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * As in Realm, never null: with no match it is an object that no Realm keeps (Realm gives
     * one that is not valid).
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        E found = findFirst();
        return found != null ? found : (E) RealmCache.newInstance(clazz);
    }

    public long count() {
        realm.checkIfValid();
        return run().size();
    }

    private List<E> run() {
        Group root = new Group(groups.getLast());
        List<E> source = list != null ? new ArrayList<>(list) : realm.cache().table(clazz);
        List<E> result = new ArrayList<>();
        for (E object : source) {
            if (root.test(object)) {
                result.add(object);
            }
        }
        Comparator<E> order = null;
        for (int i = 0; i < sortFields.size(); i++) {
            String fieldName = sortFields.get(i);
            Comparator<E> byField = (a, b) -> compare(first(a, fieldName), first(b, fieldName));
            if (sortOrders.get(i) == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        if (order != null) {
            result.sort(order);
        }
        return result;
    }

    // ---- field paths ----

    private List<Predicate<Object>> current() {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        return alternatives.get(alternatives.size() - 1);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        String[] path = resolve(fieldName);
        // The field's type is never checked against the value, so a mismatch simply fails to
        // match. Realm throws IllegalArgumentException for it when the query is built.
        current().add(object -> anyValue(object, path, 0, test));
        return this;
    }

    /** Checks that each step of a field path names a field, as Realm does when the query is built. */
    private String[] resolve(String fieldName) {
        String[] path = fieldName.split("\\.");
        Class<?> type = clazz;
        // With no class known, as for an empty kept list with no element class, the path goes
        // unchecked. Realm always validates field names.
        if (type == null) {
            return path;
        }
        for (String step : path) {
            Field field = type == null ? null : RealmCache.field(type, step);
            if (field == null) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", step, type == null ? "?" : type.getSimpleName()));
            }
            if (RealmList.class.isAssignableFrom(field.getType())
                    && field.getGenericType() instanceof ParameterizedType) {
                Object element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                type = element instanceof Class ? (Class<?>) element : null;
            } else {
                type = field.getType();
            }
        }
        return path;
    }

    private static boolean anyValue(Object object, String[] path, int index, Predicate<Object> test) {
        if (object instanceof RealmList) {
            for (Object element : new ArrayList<>((RealmList<?>) object)) {
                if (anyValue(element, path, index, test)) {
                    return true;
                }
            }
            return false;
        } else if (index == path.length) {
            return test.test(object);
        } else if (object == null) {
            return false;
        }
        Field field = RealmCache.field(object.getClass(), path[index]);
        return field != null && anyValue(RealmCache.get(field, object), path, index + 1, test);
    }

    private static Object first(Object object, String fieldName) {
        Field field = RealmCache.field(object.getClass(), fieldName);
        return field == null ? null : RealmCache.get(field, object);
    }

    private static boolean stringEquals(Object field, String value, Case casing) {
        if (field == null || value == null) {
            return field == value;
        }
        return field instanceof String && fold((String) field, casing).equals(fold(value, casing));
    }

    private static boolean valueEquals(Object field, Object value) {
        if (field instanceof Number && value instanceof Number) {
            return ((Number) field).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(field, value);
    }

    private static String fold(String value, Case casing) {
        // Every Unicode letter is folded here, while Realm's Case.INSENSITIVE matches case only
        // for Latin-1 characters.
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        } else if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }
}
