// Stand-in for Realm Java (io.realm:realm-android-library): the served library's native core
// cannot load on the JVM under Robolectric, so Realm is kept in memory here (RealmCache holds the
// objects of each configuration name for the life of the process). A Realm instance is a handle
// on that store: writes need a write transaction, as in Realm, and a closed instance is unusable.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmCache cache;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmCache cache) {
        this.cache = cache;
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            initialized = true;
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException(initialized ? "No default RealmConfiguration was found. Call setDefaultConfiguration() first"
                    : "Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call gives a new handle on the shared store, whereas Realm hands back the same
        // reference-counted instance to repeated calls on one thread.
        return new Realm(RealmCache.of(configuration));
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    /** Drops everything kept for the configuration. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // This always returns true and does not check for instances that are still open, while
        // Realm throws IllegalStateException when the file belongs to an open instance.
        return RealmCache.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return cache.configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + Thread.currentThread().getName());
        }
        cache.writeLock.lock();
        cache.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        cache.commit();
        inTransaction = false;
        cache.writeLock.unlock();
        cache.notifyListeners();
    }

    public void cancelTransaction() {
        checkInTransaction();
        cache.cancel();
        inTransaction = false;
        cache.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction at once, on a Realm instance of its own, like Realm's background one. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        checkIfValid();
        try (Realm background = getInstance(getConfiguration())) {
            background.executeTransaction(transaction);
        }
        // Its cancel does nothing and isCancelled is always false, since the transaction has
        // already run. Realm's task can still be cancelled before its background work is done.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        checkNotNull(object);
        return cache.store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        checkNotNull(object);
        return cache.store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealm(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    /**
     * The objects in a list of their own, which outlives this instance; the objects of this
     * in-memory store are plain objects already.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(object);
        }
        return result;
    }

    /** The object itself, which outlives this instance in this in-memory store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        cache.deleteClass(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        cache.deleteAll();
    }

    /** Results are evaluated when read, so there is nothing to bring up to date. */
    public void refresh() {
        checkIfValid();
    }

    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- for the queries, results and lists of this package ----

    RealmCache cache() {
        return cache;
    }

    /**
     * Only closing is checked here; Realm also throws IllegalStateException when an instance is
     * used on a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
