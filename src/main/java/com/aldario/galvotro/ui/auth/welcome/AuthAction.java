/*
 * Defines the inputs the auth welcome screen's view model accepts: sign-in credentials, updates on
 * sign-in progress, user sync and creation requests, and navigation commands. Each input is a
 * final nested class of one abstract base. Variants that carry data behave as value objects, with
 * equals, hashCode and toString built from their fields. Variants with no data are singletons
 * reached through INSTANCE, so they compare by identity. Handlers tell the variants apart with
 * instanceof checks or by comparing against INSTANCE.
 */
package com.aldario.galvotro.ui.auth.welcome;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthAction {
    private AuthAction() {
    }

    /**
     * The marker argument is ignored; every subclass here passes null and ends up in the private
     * no-argument constructor.
     */
    public AuthAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Carries the credential produced by a Facebook login so it can be used for the sign-in.
     */
    public static final class FacebookSignIn extends AuthAction {
        private final AuthCredential credential;

        public FacebookSignIn(
                AuthCredential credential
        ) {
            super(null);
            // Rejects a null credential before the field is set, so hashCode and toString never
            // see null here.
            Intrinsics.checkNotNullParameter(credential, "credential");
            this.credential = credential;
        }

        public final AuthCredential getCredential() {
            return credential;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FacebookSignIn)) {
                return false;
            }
            FacebookSignIn other = (FacebookSignIn) o;
            // Equality relies entirely on the AuthCredential's own equals; Intrinsics.areEqual
            // only adds null handling, which cannot matter here.
            return Intrinsics.areEqual(credential, other.credential);
        }

        @Override
        public int hashCode() {
            return credential.hashCode();
        }

        @Override
        public String toString() {
            return "FacebookSignIn(credential=" + credential + ")";
        }
    }

    /**
     * Reports the progress of a Facebook sign-in as an AuthResource, for example Loading,
     * Success(true) or Failure(error).
     */
    public static final class UpdateFacebookSignIn extends AuthAction {
        private final AuthResource<Boolean> token;

        public UpdateFacebookSignIn(
                AuthResource<Boolean> token
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final AuthResource<Boolean> getToken() {
            return token;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateFacebookSignIn)) {
                return false;
            }
            UpdateFacebookSignIn other = (UpdateFacebookSignIn) o;
            // Success wrappers compare by value, so two updates holding Success(true) are equal,
            // while Idle and Loading compare by identity of their single instances.
            return Intrinsics.areEqual(token, other.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFacebookSignIn(token=" + token + ")";
        }
    }

    /**
     * Same shape as FacebookSignIn, but for a credential obtained through Google One Tap; the
     * distinct class keeps the two routes apart in handlers.
     */
    public static final class GoogleOneTapSignIn extends AuthAction {
        private final AuthCredential credential;

        public GoogleOneTapSignIn(
                AuthCredential credential
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(credential, "credential");
            this.credential = credential;
        }

        public final AuthCredential getCredential() {
            return credential;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoogleOneTapSignIn)) {
                return false;
            }
            GoogleOneTapSignIn other = (GoogleOneTapSignIn) o;
            return Intrinsics.areEqual(credential, other.credential);
        }

        @Override
        public int hashCode() {
            return credential.hashCode();
        }

        @Override
        public String toString() {
            return "GoogleOneTapSignIn(credential=" + credential + ")";
        }
    }

    /**
     * Reports Google One Tap sign-in progress; the getter name differs from the Facebook variant's
     * getToken, so callers must use the matching accessor.
     */
    public static final class UpdateGoogleOneTapSignIn extends AuthAction {
        private final AuthResource<Boolean> signInResource;

        public UpdateGoogleOneTapSignIn(
                AuthResource<Boolean> signInResource
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(signInResource, "signInResource");
            this.signInResource = signInResource;
        }

        public final AuthResource<Boolean> getSignInResource() {
            return signInResource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateGoogleOneTapSignIn)) {
                return false;
            }
            UpdateGoogleOneTapSignIn other = (UpdateGoogleOneTapSignIn) o;
            return Intrinsics.areEqual(signInResource, other.signInResource);
        }

        @Override
        public int hashCode() {
            return signInResource.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateGoogleOneTapSignIn(signInResource=" + signInResource + ")";
        }
    }

    /**
     * Pairs an authenticated user with the provider used to sign in, so progress can be synced for
     * that account.
     */
    public static final class SyncUserProgress extends AuthAction {
        private final FirebaseUser user;
        private final SignInProvider type;

        public SyncUserProgress(
                FirebaseUser user,
                SignInProvider type
        ) {
            super(null);
            // Both arguments are required; a null user or provider throws here, before any field
            // is assigned.
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(type, "type");
            this.user = user;
            this.type = type;
        }

        public final FirebaseUser getUser() {
            return user;
        }

        public final SignInProvider getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SyncUserProgress)) {
                return false;
            }
            SyncUserProgress other = (SyncUserProgress) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            // SignInProvider is an enum, so reference comparison is exact equality.
            return type == other.type;
        }

        @Override
        public int hashCode() {
            // Combines the two fields in the same order equals checks them; the user's hash is
            // multiplied by 31 and the provider's hash is added.
            return user.hashCode() * 31 + type.hashCode();
        }

        @Override
        public String toString() {
            return "SyncUserProgress(user=" + user + ", type=" + type + ")";
        }
    }

    /**
     * Has the same fields as SyncUserProgress, but the instanceof check in equals means a
     * CreateNewUser never equals a SyncUserProgress holding the same user and provider.
     */
    public static final class CreateNewUser extends AuthAction {
        private final FirebaseUser user;
        private final SignInProvider type;

        public CreateNewUser(
                FirebaseUser user,
                SignInProvider type
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(type, "type");
            this.user = user;
            this.type = type;
        }

        public final SignInProvider getType() {
            return type;
        }

        public final FirebaseUser getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateNewUser)) {
                return false;
            }
            CreateNewUser other = (CreateNewUser) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            return type == other.type;
        }

        @Override
        public int hashCode() {
            return user.hashCode() * 31 + type.hashCode();
        }

        @Override
        public String toString() {
            return "CreateNewUser(user=" + user + ", type=" + type + ")";
        }
    }

    /**
     * Carries only the signed-in user; equality and hashing depend on that user alone.
     */
    public static final class UpdateOneSignalData extends AuthAction {
        private final FirebaseUser user;

        public UpdateOneSignalData(
                FirebaseUser user
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final FirebaseUser getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateOneSignalData)) {
                return false;
            }
            UpdateOneSignalData other = (UpdateOneSignalData) o;
            return Intrinsics.areEqual(user, other.user);
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateOneSignalData(user=" + user + ")";
        }
    }

    /**
     * Carries a UUID so the handler can check whether the sync with that id has finished.
     */
    public static final class CheckSyncDone extends AuthAction {
        private final UUID id;

        public CheckSyncDone(
                UUID id
        ) {
            super(null);
            // The id is required; hashCode dereferences it without a null check.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final UUID getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckSyncDone)) {
                return false;
            }
            CheckSyncDone other = (CheckSyncDone) o;
            return Intrinsics.areEqual(id, other.id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return "CheckSyncDone(id=" + id + ")";
        }
    }

    /**
     * Has no data, so the private constructor leaves INSTANCE as the only Logout and equality
     * falls back to identity.
     */
    public static final class Logout extends AuthAction {
        public static final Logout INSTANCE = new Logout();

        private Logout() {
            super(null);
        }
    }

    /**
     * The only data variant that accepts null: the constructor does no null check, so a null user
     * is allowed.
     */
    public static final class UpdateFirebaseUser extends AuthAction {
        private final FirebaseUser firebaseUser;

        public UpdateFirebaseUser(FirebaseUser firebaseUser) {
            super(null);
            this.firebaseUser = firebaseUser;
        }

        public final FirebaseUser getFirebaseUser() {
            return this.firebaseUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateFirebaseUser)) {
                return false;
            }
            UpdateFirebaseUser other = (UpdateFirebaseUser) o;
            return Intrinsics.areEqual(firebaseUser, other.firebaseUser);
        }

        @Override
        public int hashCode() {
            // A null user hashes to 0, matching equals, where two null users count as equal.
            return firebaseUser == null ? 0 : firebaseUser.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFirebaseUser(firebaseUser=" + firebaseUser + ")";
        }
    }

    /**
     * A singleton that asks for the sign-in options to be shown; use INSTANCE.
     */
    public static final class ShowSignInOptions extends AuthAction {
        public static final ShowSignInOptions INSTANCE = new ShowSignInOptions();

        private ShowSignInOptions() {
            super(null);
        }
    }

    /**
     * A singleton dismiss command; because equals is not overridden, only the same INSTANCE
     * matches.
     */
    public static final class Dismiss extends AuthAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    /**
     * A singleton back-navigation command.
     */
    public static final class NavigateBack extends AuthAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
            super(null);
        }
    }

    /**
     * A singleton request to retry; like the other object variants, it is compared by identity.
     */
    public static final class Retry extends AuthAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }
}
