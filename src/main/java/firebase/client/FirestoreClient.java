/*
 * A stateless singleton whose getFirestore returns the default FirebaseFirestore on each call;
 * getInstance and INSTANCE() return the same eagerly created object.
 */
package firebase.client;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * One place for the Firestore instance the app reads and writes, beside FirebaseClient for the
 * Realtime Database. Callers reach the single instance as getInstance() or INSTANCE().
 */
public final class FirestoreClient {

    private static final FirestoreClient instance = new FirestoreClient();

    private FirestoreClient() {
    }

    public static FirestoreClient getInstance() {
        return instance;
    }

    public static FirestoreClient INSTANCE() {
        return instance;
    }

    /**
     * FirebaseFirestore.getInstance returns the default app's instance, so repeated calls share
     * it.
     */
    public FirebaseFirestore getFirestore() {
        return FirebaseFirestore.getInstance();
    }
}
