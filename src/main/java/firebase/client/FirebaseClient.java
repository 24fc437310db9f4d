/*
 * Holds no state of its own: each getter fetches the default FirebaseAuth or FirebaseDatabase
 * instance anew and derives a reference from it. Several getters are plain aliases of others.
 * getUserRef and getDatabaseReference both return the whole "Users" node, exactly as
 * getUsersReference does.
 */
package firebase.client;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * One place for the signed-in account and the Realtime Database nodes the app writes: the root,
 * "Users" (one child per uid) and "Rank". Kotlin callers reach the single instance as
 * FirebaseClient.instance or FirebaseClient.instance(), Java ones as getInstance().
 */
public final class FirebaseClient {

    /**
     * Created eagerly when the class loads; both static accessors return this same object.
     */
    public static final FirebaseClient instance = new FirebaseClient();

    private FirebaseClient() {
    }

    public static FirebaseClient getInstance() {
        return instance;
    }

    public static FirebaseClient instance() {
        return instance;
    }

    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return getAuth().getCurrentUser();
    }

    public FirebaseUser getFirebaseUser() {
        return getCurrentUser();
    }

    /** The signed-in user's uid, or null. */
    public String getCurrentUserId() {
        // The user is read once, so the uid belongs to the same user that passed the null check,
        // even if sign-in changes between calls.
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public FirebaseDatabase getDatabase() {
        return FirebaseDatabase.getInstance();
    }

    public FirebaseDatabase getDb() {
        return getDatabase();
    }

    /**
     * getReference with no path gives the database root.
     */
    public DatabaseReference getRootReference() {
        return getDatabase().getReference();
    }

    public DatabaseReference getRef() {
        return getRootReference();
    }

    public DatabaseReference getUsersReference() {
        // Paths are relative to the root, so this is the top-level "Users" child.
        return getDatabase().getReference("Users");
    }

    public DatabaseReference getUsersRef() {
        return getUsersReference();
    }

    public DatabaseReference getUserRef() {
        return getUsersReference();
    }

    public DatabaseReference getDatabaseReference() {
        return getUsersReference();
    }

    /**
     * The top-level "Rank" child of the same database.
     */
    public DatabaseReference getRankReference() {
        return getDatabase().getReference("Rank");
    }
}
