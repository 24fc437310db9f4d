// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmCache, here the in-memory store behind all Realm instances of one configuration name.
// It keeps the model objects themselves, one table per class in insertion order; adding an
// object adds a copy of it and of the objects it links to (the "managed" objects), keyed by the
// field marked @PrimaryKey where the class has one. One write transaction at a time holds the
// lock; a cancelled transaction restores which objects exist (not their field values). Change
// listeners run after each commit, on the looper of the thread that added them.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmCache {
    private static final Map<String, RealmCache> CACHES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The RealmLists held by managed objects, so that deleted objects leave them. */
    private final Map<RealmModel, List<RealmList<?>>> listsOf = new IdentityHashMap<>();
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmModel>> savedTables;
    /** Goes up with every change of which objects exist and with every commit. */
    private volatile long version;

    private static final class Registration {
        final Object listener;
        final Runnable call;
        final Handler handler;

        Registration(Object listener, Runnable call) {
            this.listener = listener;
            this.call = call;
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }
    }

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized RealmCache of(RealmConfiguration configuration) {
        // Stores are looked up by file name alone, so a configuration that differs in other
        // settings gets the objects of the first one. Realm throws IllegalArgumentException when
        // two different configurations open the same file.
        return CACHES.computeIfAbsent(configuration.getRealmFileName(), name -> new RealmCache(configuration));
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmCache cache = CACHES.remove(configuration.getRealmFileName());
        if (cache != null) {
            cache.version++;
        }
        return true;
    }

    /** The store that keeps this object, or null for an object that no Realm keeps. */
    static synchronized RealmCache holding(Object object) {
        for (RealmCache cache : CACHES.values()) {
            synchronized (cache) {
                if (cache.managed.contains(object)) {
                    return cache;
                }
            }
        }
        return null;
    }

    long version() {
        return version;
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> clazz) {
        return new ArrayList<>((List<E>) tables.getOrDefault(clazz, Collections.emptyList()));
    }

    // ---- transactions ----

    synchronized void begin() {
        savedTables = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    synchronized void commit() {
        savedTables = null;
        version++;
    }

    void notifyListeners() {
        for (Registration registration : listeners) {
            if (registration.handler == null) {
                // Without a looper the listener runs at once, on the committing thread. Realm
                // refuses to add a change listener on a thread that has no looper and throws
                // IllegalStateException instead.
                registration.call.run();
            } else {
                registration.handler.post(() -> {
                    if (listeners.contains(registration)) {
                        registration.call.run();
                    }
                });
            }
        }
    }

    synchronized void cancel() {
        if (savedTables != null) {
            tables.clear();
            tables.putAll(savedTables);
            managed.clear();
            for (List<RealmModel> table : tables.values()) {
                managed.addAll(table);
            }
            listsOf.keySet().retainAll(managed);
            savedTables = null;
        }
        version++;
    }

    void addListener(Object listener, Runnable call) {
        listeners.add(new Registration(listener, call));
    }

    void removeListener(Object listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    void removeListeners(Collection<?> listenerSet) {
        listeners.removeIf(registration -> listenerSet.contains(registration.listener));
    }

    // ---- writes ----

    /**
     * Adds a copy of the object, and of the objects it links to, unless it is kept already. With
     * update, an object whose primary key is in use overwrites the kept one, which is returned.
     */
    synchronized <E extends RealmModel> E store(E object, boolean update) {
        return store(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, Map<Object, Object> done) {
        if (object == null || managed.contains(object)) {
            return object;
        } else if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        E target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmModel candidate : tables.getOrDefault(clazz, Collections.emptyList())) {
                if (Objects.equals(get(primaryKey, candidate), key)) {
                    if (!update) {
                        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                    }
                    target = (E) candidate;
                    break;
                }
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        if (target == null) {
            target = (E) newInstance(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add((RealmModel) target);
            managed.add(target);
            version++;
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = store(value, update && primaryKey(value.getClass()) != null, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) get(field, target);
                if (list == null || list.cache != this) {
                    list = new RealmList<>();
                    list.cache = this;
                    if (field.getGenericType() instanceof ParameterizedType) {
                        Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        list.elementClass = element instanceof Class ? (Class<?>) element : null;
                    }
                    listsOf.computeIfAbsent((RealmModel) target, t -> new ArrayList<>()).add(list);
                }
                List<Object> items = new ArrayList<>();
                for (Object item : (RealmList<Object>) value) {
                    items.add(item instanceof RealmModel
                            ? store(item, update && primaryKey(item.getClass()) != null, done) : item);
                }
                list.items.clear();
                list.items.addAll(items);
                value = list;
            }
            set(field, target, value);
        }
        return target;
    }

    /** An object added to a kept RealmList is added to the Realm, by its primary key where it has one. */
    synchronized <E> E adopt(E element) {
        if (element instanceof RealmModel && !managed.contains(element)) {
            return store(element, primaryKey(element.getClass()) != null, new IdentityHashMap<>());
        }
        return element;
    }

    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (managed.remove(object)) {
                gone.add(object);
                List<RealmModel> table = tables.get(object.getClass());
                table.removeIf(candidate -> candidate == object);
                listsOf.remove(object);
            }
        }
        if (!gone.isEmpty()) {
            for (List<RealmList<?>> lists : listsOf.values()) {
                for (RealmList<?> list : lists) {
                    list.items.removeIf(gone::contains);
                }
            }
            version++;
        }
    }

    synchronized void deleteClass(Class<?> clazz) {
        delete(table(clazz));
    }

    synchronized void deleteAll() {
        tables.clear();
        managed.clear();
        listsOf.clear();
        version++;
    }

    // ---- reflection on the models, which are plain Java beans ----

    /** The instance fields of a model class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> current = c; current != null && current != RealmObject.class && current != Object.class;
                    current = current.getSuperclass()) {
                for (Field field : current.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        result.add(field);
                    }
                }
            }
            return result;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            if (value != null || !field.getType().isPrimitive()) {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " must have a public constructor with no arguments", e);
        }
    }
}
