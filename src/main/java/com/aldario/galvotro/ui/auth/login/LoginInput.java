/*
 * Defines the messages that drive the login flow. One group is the requests the screen sends:
 * email, Google or Facebook sign-in, a password reset, and the data-less navigation cases. The
 * other group is the outcomes posted back: the Update classes and the follow-ups CreateNewUser and
 * SyncUserProgress. Each case with data is an immutable value whose equals, hashCode and toString
 * cover all of its fields, while each data-less case is a singleton reached through INSTANCE.
 * Every constructor reaches the base through super(null), and all but UpdateFirebaseUser reject
 * null arguments.
 */
package com.aldario.galvotro.ui.auth.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;
import com.aldario.galvotro.ui.auth.welcome.SignInProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of inputs to the login flow; the only constructor is private, so the nested classes
 * here are the whole family and code that switches on it can list every case.
 */
public abstract class LoginInput {

    private LoginInput() {
    }

    /**
     * Nested classes chain through this constructor with a null marker; the marker only tells it
     * apart from the private no-argument one and its value is never read.
     */
    public LoginInput(DefaultConstructorMarker marker) {
        // LoginInput has no fields, so the base constructor sets nothing; it only gives every
        // subclass one shared path into construction.
        this();
    }

    /**
     * Email sign-in request; both fields are required and equality compares both.
     */
    public static final class SignInByEmail extends LoginInput {
        private final String email;
        private final String password;

        /**
         * Null email or password fails right here, so handlers can read the fields without null
         * checks.
         */
        public SignInByEmail(String email, String password) {
            super(null);
            // checkNotNullParameter throws with the parameter name in its message before any field
            // is assigned, so no half-built instance exists.
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // Both fields are final and set only here, so an instance cannot change after it is
            // posted and can be compared or reused freely.
            this.email = email;
            this.password = password;
        }

        public String getEmail() {
            return this.email;
        }

        public String getPassword() {
            return this.password;
        }

        /**
         * The text includes the raw password, so printing or logging this action exposes it.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SignInByEmail(email=");
            stringBuilder.append(this.email);
            stringBuilder.append(", password=");
            stringBuilder.append(this.password);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * Same 31-multiplier scheme as equals, so two requests with equal email and password hash
         * alike.
         */
        public int hashCode() {
            // For an email hash of 5 and a password hash of 7 this gives 5 * 31 + 7 = 162; int
            // overflow just wraps, which still gives equal requests equal hashes.
            return (this.email.hashCode() * 31) + this.password.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false without a separate
            // check, and a final class means no subclass can get in.
            if (!(other instanceof SignInByEmail)) {
                return false;
            }
            SignInByEmail signInByEmail = (SignInByEmail) other;
            // Both fields are known non-null from the constructor, so areEqual here reduces to
            // String.equals, which is case-sensitive.
            if (Intrinsics.areEqual(this.email, signInByEmail.email) && Intrinsics.areEqual(this.password, signInByEmail.password)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Request to start a password reset for one email address.
     */
    public static final class ForgotPassword extends LoginInput {
        /**
         * Held as given and non-null; this one address is the whole payload of the reset request.
         */
        private final String email;

        public ForgotPassword(String email) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public String getEmail() {
            return this.email;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ForgotPassword(email=");
            stringBuilder.append(this.email);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // Uses only the email's hash, which agrees with equals because equals also compares
            // only the email.
            return this.email.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForgotPassword)) {
                return false;
            }
            if (Intrinsics.areEqual(this.email, ((ForgotPassword) other).email)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Carries text for a toast message; the field is msg but the getter is getMessage.
     */
    public static final class UpdateToastMsg extends LoginInput {
        /**
         * Non-null toast text; equal texts make equal actions.
         */
        private final String msg;

        public UpdateToastMsg(String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        public String getMessage() {
            return this.msg;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateToastMsg(msg=");
            stringBuilder.append(this.msg);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // Matches equals, which compares msg alone.
            return this.msg.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateToastMsg)) {
                return false;
            }
            if (Intrinsics.areEqual(this.msg, ((UpdateToastMsg) obj).msg)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Carries a Firebase credential from the Google one-tap flow; equality defers to the
     * credential's own equals.
     */
    public static final class GoogleOneTapSignIn extends LoginInput {
        /**
         * LoginScreen fills this from GoogleAuthProvider.getCredential, built from a One Tap ID
         * token.
         */
        private final AuthCredential credential;

        public GoogleOneTapSignIn(AuthCredential credential) {
            super(null);
            Intrinsics.checkNotNullParameter(credential, "credential");
            this.credential = credential;
        }

        public AuthCredential getCredential() {
            return this.credential;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GoogleOneTapSignIn(credential=");
            // The credential is appended through its own toString, whatever that prints.
            stringBuilder.append(this.credential);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // Consistent with equals because both delegate to the credential object itself.
            return this.credential.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoogleOneTapSignIn)) {
                return false;
            }
            if (Intrinsics.areEqual(this.credential, ((GoogleOneTapSignIn) other).credential)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports the outcome of a Facebook sign-in as an AuthResource, unlike FacebookSignIn, which
     * carries the credential to sign in with.
     */
    public static final class UpdateFacebookSignIn extends LoginInput {
        /**
         * FacebookSignInAction fills this with AuthResource.Failure, wrapping either the caught
         * exception or an IllegalStateException when Firebase returned no user.
         */
        private final AuthResource<Boolean> token;

        public UpdateFacebookSignIn(AuthResource<Boolean> token) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public AuthResource<Boolean> getToken() {
            return this.token;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateFacebookSignIn(token=");
            stringBuilder.append(this.token);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // Delegates to the AuthResource value, as equals does.
            return this.token.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateFacebookSignIn)) {
                return false;
            }
            if (Intrinsics.areEqual(this.token, ((UpdateFacebookSignIn) other).token)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Carries a Firebase credential for a Facebook sign-in.
     */
    public static final class FacebookSignIn extends LoginInput {
        /**
         * FacebookSignInAction passes this credential unchanged to Firebase signInWithCredential.
         */
        private final AuthCredential credential;

        public FacebookSignIn(AuthCredential credential) {
            super(null);
            Intrinsics.checkNotNullParameter(credential, "credential");
            this.credential = credential;
        }

        public AuthCredential getCredential() {
            return this.credential;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("FacebookSignIn(credential=");
            stringBuilder.append(this.credential);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            return this.credential.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FacebookSignIn)) {
                return false;
            }
            if (Intrinsics.areEqual(this.credential, ((FacebookSignIn) other).credential)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Carries the signed-in user whose OneSignal data is to be updated.
     */
    public static final class UpdateOneSignalData extends LoginInput {
        /**
         * Non-null user; equality and hashing rely on the FirebaseUser object's own equals and
         * hashCode.
         */
        private final FirebaseUser user;

        public UpdateOneSignalData(FirebaseUser user) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public FirebaseUser getUser() {
            return this.user;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateOneSignalData(user=");
            // The user is appended through FirebaseUser's toString.
            stringBuilder.append(this.user);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            return this.user.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOneSignalData)) {
                return false;
            }
            if (Intrinsics.areEqual(this.user, ((UpdateOneSignalData) obj).user)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports the outcome of an email sign-in as an AuthResource.
     */
    public static final class UpdateEmailSignIn extends LoginInput {
        /**
         * LoginScreen watches this resource as emailSignIn in LoginState, where a Success finishes
         * the activity and a Failure shows its message.
         */
        private final AuthResource<Boolean> signInResource;

        public UpdateEmailSignIn(AuthResource<Boolean> signInResource) {
            super(null);
            Intrinsics.checkNotNullParameter(signInResource, "signInResource");
            this.signInResource = signInResource;
        }

        public AuthResource<Boolean> getSignInResource() {
            return this.signInResource;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateEmailSignIn(signInResource=");
            stringBuilder.append(this.signInResource);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            return this.signInResource.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateEmailSignIn)) {
                return false;
            }
            if (Intrinsics.areEqual(this.signInResource, ((UpdateEmailSignIn) other).signInResource)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unlike every other action with data, this user may be null.
     */
    public static final class UpdateFirebaseUser extends LoginInput {
        private final FirebaseUser firebaseUser;

        /**
         * No null check here, because a null user is a valid value.
         */
        public UpdateFirebaseUser(FirebaseUser firebaseUser) {
            super(null);
            this.firebaseUser = firebaseUser;
        }

        public FirebaseUser getFirebaseUser() {
            return this.firebaseUser;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateFirebaseUser(firebaseUser=");
            // A null user appends as the text null, giving UpdateFirebaseUser(firebaseUser=null).
            stringBuilder.append(this.firebaseUser);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * A null user hashes to 0 so that two null-user actions hash alike, matching equals.
         */
        public int hashCode() {
            return this.firebaseUser == null ? 0 : this.firebaseUser.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFirebaseUser)) {
                return false;
            }
            // areEqual treats two nulls as equal, which a plain firebaseUser.equals call could not
            // do without a null check first.
            if (Intrinsics.areEqual(this.firebaseUser, ((UpdateFirebaseUser) obj).firebaseUser)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports the outcome of a Google one-tap sign-in as an AuthResource.
     */
    public static final class UpdateGoogleOneTapSignIn extends LoginInput {
        /**
         * Same shape as UpdateEmailSignIn, but a separate case, so an email outcome and a Google
         * outcome with equal resources are still unequal.
         */
        private final AuthResource<Boolean> signInResource;

        public UpdateGoogleOneTapSignIn(AuthResource<Boolean> signInResource) {
            super(null);
            Intrinsics.checkNotNullParameter(signInResource, "signInResource");
            this.signInResource = signInResource;
        }

        public AuthResource<Boolean> getSignInResource() {
            return this.signInResource;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateGoogleOneTapSignIn(signInResource=");
            stringBuilder.append(this.signInResource);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            return this.signInResource.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateGoogleOneTapSignIn)) {
                return false;
            }
            if (Intrinsics.areEqual(this.signInResource, ((UpdateGoogleOneTapSignIn) other).signInResource)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Singleton with no data; compare it by identity or against INSTANCE, since it has no equals
     * override.
     */
    public static final class Completed extends LoginInput {
        /**
         * Created once at class initialisation, and the private constructor below makes INSTANCE
         * the only Completed; LoginScreen posts it when Signup is tapped.
         */
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    /**
     * Asks for the progress of an existing user to be synced, tagged with the provider used to
     * sign in.
     */
    public static final class SyncUserProgress extends LoginInput {
        /**
         * FacebookSignInAction sends this with type FACEBOOK when Firebase reports the account as
         * not new or gives no additional user info.
         */
        private final FirebaseUser user;
        /**
         * Non-null provider tag recording which sign-in path produced the user.
         */
        private final SignInProvider type;

        public SyncUserProgress(FirebaseUser user, SignInProvider type) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(type, "type");
            this.user = user;
            this.type = type;
        }

        public FirebaseUser getUser() {
            return this.user;
        }

        public SignInProvider getType() {
            return this.type;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SyncUserProgress(user=");
            stringBuilder.append(this.user);
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // Provider values are compared with == in equals, so they hash by their own hashCode
            // here.
            return (this.user.hashCode() * 31) + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SyncUserProgress)) {
                return false;
            }
            SyncUserProgress syncUserProgress = (SyncUserProgress) other;
            // user is compared with areEqual (equals) but type with == (identity), so two provider
            // values that are equal but distinct objects make the actions unequal.
            if (Intrinsics.areEqual(this.user, syncUserProgress.user) && this.type == syncUserProgress.type) {
                return true;
            }
            return false;
        }
    }

    /**
     * Singleton with no data, marking the start of the flow.
     */
    public static final class Started extends LoginInput {
        /**
         * LoginScreen posts this singleton when the back image is tapped.
         */
        public static final Started INSTANCE = new Started();

        private Started() {
            super(null);
        }
    }

    /**
     * Singleton with no data, marking a cancelled sign-in.
     */
    public static final class Cancelled extends LoginInput {
        /**
         * LoginScreen posts this when the Google One Tap result is not OK or carries no ID token.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    /**
     * Asks for a new user record to be made for this user and provider; it has the same shape as
     * SyncUserProgress but is a separate case.
     */
    public static final class CreateNewUser extends LoginInput {
        private final FirebaseUser user;
        private final SignInProvider type;

        /**
         * FacebookSignInAction posts this only when additionalUserInfo reports isNewUser as true;
         * both arguments must be non-null.
         */
        public CreateNewUser(FirebaseUser user, SignInProvider type) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(type, "type");
            this.user = user;
            this.type = type;
        }

        public FirebaseUser getUser() {
            return this.user;
        }

        public SignInProvider getType() {
            return this.type;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("CreateNewUser(user=");
            stringBuilder.append(this.user);
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public int hashCode() {
            // For a user hash of 10 and a type hash of 2 this is 10 * 31 + 2 = 312, the same
            // formula SyncUserProgress uses.
            return (this.user.hashCode() * 31) + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateNewUser)) {
                return false;
            }
            CreateNewUser createNewUser = (CreateNewUser) other;
            // A CreateNewUser never equals a SyncUserProgress with the same user and type, because
            // the instanceof check fails first.
            if (Intrinsics.areEqual(this.user, createNewUser.user) && this.type == createNewUser.type) {
                return true;
            }
            return false;
        }
    }

    /**
     * Singleton with no data, marking a dismissed flow.
     */
    public static final class Dismissed extends LoginInput {
        /**
         * LoginScreen posts this right after showing the toast for a non-null showToast.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    /**
     * Singleton with no data, used to return to the starting state.
     */
    public static final class Reset extends LoginInput {
        /**
         * Like the other data-less cases, Reset has no equals override and only this one instance
         * exists.
         */
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }
}
