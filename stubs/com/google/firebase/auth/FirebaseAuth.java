// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): FirebaseAuth.
// Accounts live in memory for the life of the process: email/password accounts (created,
// signed in, password reset checked against them), anonymous accounts, and accounts made from
// Google and Facebook credentials, which are accepted as they are. Auth state listeners are
// called on the main thread, as Firebase does: once when added and after each sign-in or out.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final SecureRandom random = new SecureRandom();
    /** Email accounts by lower-case email: the user and its password. */
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** Accounts made from a provider credential, by provider and key. */
    private final Map<String, FirebaseUser> usersByProviderKey = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /**
     * Needs no FirebaseApp here; the library throws IllegalStateException when the default app is
     * not initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @androidx.annotation.Nullable
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            String key = email.trim().toLowerCase();
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            if (password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]",
                        "Password should be at least 6 characters"));
            }
            if (usersByEmail.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            FirebaseUser user = new FirebaseUser(newUid(), "password", false);
            user.email = email.trim();
            usersByEmail.put(key, user);
            passwords.put(key, password);
            return Tasks.forResult(signIn(user, "password", true));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            String key = email.trim().toLowerCase();
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            FirebaseUser user = usersByEmail.get(key);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (!password.equals(passwords.get(key))) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            return Tasks.forResult(signIn(user, "password", false));
        }
    }

    /**
     * Google and Facebook credentials are taken as they are. A Google id token that is a JWT gives
     * the account its key, email, name and photo from its claims; otherwise the token is the key.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // A null credential fails the task here; the library throws instead.
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        Map<String, Object> claims = claimsOf(credential.token);
        String subject = claims.containsKey("sub") ? String.valueOf(claims.get("sub")) : credential.token;
        String key = credential.provider + ":" + subject;
        FirebaseUser user = usersByProviderKey.get(key);
        boolean isNew = false;
        if (user == null) {
            Object email = claims.get("email");
            user = email == null ? null : usersByEmail.get(email.toString().toLowerCase());
            if (user == null) {
                isNew = true;
                user = new FirebaseUser(newUid(), credential.provider, false);
                if (email != null) {
                    user.email = email.toString();
                    user.emailVerified = true;
                    usersByEmail.put(email.toString().toLowerCase(), user);
                }
                if (claims.get("name") != null) {
                    user.displayName = claims.get("name").toString();
                }
                if (claims.get("picture") != null) {
                    user.photoUrl = Uri.parse(claims.get("picture").toString());
                }
            }
            usersByProviderKey.put(key, user);
        }
        return Tasks.forResult(signIn(user, credential.provider, isNew, credential));
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) {
            return Tasks.forResult(result(currentUser, "anonymous", false, null));
        }
        return Tasks.forResult(signIn(new FirebaseUser(newUid(), "anonymous", true), "anonymous", true));
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        checkNotEmpty(email);
        synchronized (this) {
            if (!usersByEmail.containsKey(email.trim().toLowerCase())) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            return Tasks.forResult(null);
        }
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
        }
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        onMainThread(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private AuthResult signIn(FirebaseUser user, String provider, boolean isNew) {
        return signIn(user, provider, isNew, null);
    }

    /**
     * The user becomes current before the task is returned, already complete; with the library,
     * getCurrentUser changes only once the sign-in task finishes.
     */
    private AuthResult signIn(FirebaseUser user, String provider, boolean isNew, AuthCredential credential) {
        user.signedIn();
        boolean changed = currentUser != user;
        currentUser = user;
        if (changed) {
            notifyListeners();
        }
        return result(user, provider, isNew, credential);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            onMainThread(() -> listener.onAuthStateChanged(this));
        }
    }

    private static AuthResult result(FirebaseUser user, String provider, boolean isNew, AuthCredential credential) {
        AdditionalUserInfo info = new AdditionalUserInfo() {
            @Override
            public String getProviderId() {
                return provider;
            }

            @Override
            public Map<String, Object> getProfile() {
                return Collections.emptyMap();
            }

            @Override
            public String getUsername() {
                return null;
            }

            @Override
            public boolean isNewUser() {
                return isNew;
            }
        };
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return info;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        };
    }

    private String newUid() {
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    /** The claims of a JWT id token, or nothing when the token is not one. */
    private static Map<String, Object> claimsOf(String token) {
        Map<String, Object> claims = new HashMap<>();
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return claims;
        }
        try {
            JSONObject json = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8));
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                String name = it.next();
                claims.put(name, json.get(name));
            }
        } catch (Exception notJwt) {
            claims.clear();
        }
        return claims;
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static void onMainThread(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
