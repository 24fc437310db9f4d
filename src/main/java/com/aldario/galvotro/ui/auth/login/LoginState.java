/*
 * Immutable snapshot of the login screen. It holds a loading flag, the email, Google and Facebook
 * sign-in results as AuthResource of Boolean, the signed-in FirebaseUser and an optional toast
 * message. A state is never changed in place: callers build a new one through copy or
 * copy$default, which change chosen fields and keep the others. The three AuthResource fields must
 * be non-null, while the user and the toast may be null. equals and hashCode compare all six
 * fields, so two states with equal contents count as the same.
 */
package com.aldario.galvotro.ui.auth.login;

import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginState {
    private final boolean loading;
    private final AuthResource<Boolean> emailSignIn;
    private final FirebaseUser firebaseUser;
    private final AuthResource<Boolean> googleSignIn;
    private final AuthResource<Boolean> facebookSignIn;
    private final String showToast;

    public LoginState() {
        // Mask 63 sets all six bits (1+2+4+8+16+32), so every passed argument is ignored and the
        // defaults apply: not loading, each AuthResource at Loading.INSTANCE, no user and no
        // toast.
        this(false, null, null, null, null, null, 63, null);
    }

    /**
     * Throws at once if any of the three AuthResource arguments is null; firebaseUser and
     * showToast may be null.
     */
    public LoginState(boolean loading, AuthResource<Boolean> emailSignIn, FirebaseUser firebaseUser, AuthResource<Boolean> googleSignIn, AuthResource<Boolean> facebookSignIn, String showToast) {
        Intrinsics.checkNotNullParameter(emailSignIn, "emailSignIn");
        Intrinsics.checkNotNullParameter(googleSignIn, "googleSignIn");
        Intrinsics.checkNotNullParameter(facebookSignIn, "facebookSignIn");
        this.loading = loading;
        this.emailSignIn = emailSignIn;
        this.firebaseUser = firebaseUser;
        this.googleSignIn = googleSignIn;
        this.facebookSignIn = facebookSignIn;
        this.showToast = showToast;
    }

    /**
     * Each set bit of mask (1, 2, 4, 8, 16, 32, in parameter order) replaces that argument with
     * its default. For example, mask 6 keeps loading and showToast as passed but sets emailSignIn
     * to Loading and firebaseUser to null. The marker parameter is never read.
     */
    public /* synthetic */ LoginState(boolean loading, AuthResource emailSignIn, FirebaseUser firebaseUser, AuthResource googleSignIn, AuthResource facebookSignIn, String showToast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? AuthResource.Loading.INSTANCE : emailSignIn, (mask & 4) != 0 ? null : firebaseUser, (mask & 8) != 0 ? AuthResource.Loading.INSTANCE : googleSignIn, (mask & 16) != 0 ? AuthResource.Loading.INSTANCE : facebookSignIn, (mask & 32) != 0 ? null : showToast);
    }

    /**
     * Here a set bit keeps the field already in loginState instead of the passed value. With mask
     * 61 (every bit but 2), only emailSignIn takes the new argument. The last parameter is never
     * read, and the result goes through copy, so the same null checks apply.
     */
    public static /* synthetic */ LoginState copy$default(LoginState loginState, boolean loading, AuthResource emailSignIn, FirebaseUser firebaseUser, AuthResource googleSignIn, AuthResource facebookSignIn, String showToast, int mask, Object obj) {
        if ((mask & 1) != 0) {
            loading = loginState.loading;
        }
        if ((mask & 2) != 0) {
            emailSignIn = loginState.emailSignIn;
        }
        if ((mask & 4) != 0) {
            firebaseUser = loginState.firebaseUser;
        }
        if ((mask & 8) != 0) {
            googleSignIn = loginState.googleSignIn;
        }
        if ((mask & 16) != 0) {
            facebookSignIn = loginState.facebookSignIn;
        }
        if ((mask & 32) != 0) {
            showToast = loginState.showToast;
        }
        return loginState.copy(loading, emailSignIn, firebaseUser, googleSignIn, facebookSignIn, showToast);
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final LoginState copy(boolean loading, AuthResource<Boolean> emailSignIn, FirebaseUser firebaseUser, AuthResource<Boolean> googleSignIn, AuthResource<Boolean> facebookSignIn, String showToast) {
        Intrinsics.checkNotNullParameter(emailSignIn, "emailSignIn");
        Intrinsics.checkNotNullParameter(googleSignIn, "googleSignIn");
        Intrinsics.checkNotNullParameter(facebookSignIn, "facebookSignIn");
        return new LoginState(loading, emailSignIn, firebaseUser, googleSignIn, facebookSignIn, showToast);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final FirebaseUser getFirebaseUser() {
        return this.firebaseUser;
    }

    public final AuthResource<Boolean> getEmailSignIn() {
        return this.emailSignIn;
    }

    public final AuthResource<Boolean> getFacebookSignIn() {
        return this.facebookSignIn;
    }

    public final AuthResource<Boolean> getGoogleSignIn() {
        return this.googleSignIn;
    }

    public final String getShowToast() {
        return this.showToast;
    }

    /**
     * The text is labelled State(...), not LoginState(...).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("State(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", emailSignIn=");
        stringBuilder.append(this.emailSignIn);
        stringBuilder.append(", firebaseUser=");
        stringBuilder.append(this.firebaseUser);
        stringBuilder.append(", googleSignIn=");
        stringBuilder.append(this.googleSignIn);
        stringBuilder.append(", facebookSignIn=");
        stringBuilder.append(this.facebookSignIn);
        stringBuilder.append(", showToast=");
        stringBuilder.append(this.showToast);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        boolean loading = this.loading;
        // Fields are folded in declaration order with a multiplier of 31. The fold starts from 1
        // or 0 for loading; for each later field it multiplies the running total by 31 and adds
        // that field's hash, using 0 for a null user or toast. With loading true, the first step
        // gives 1*31 + emailSignIn.hashCode(), and that sum is then multiplied by 31.
        int i = (((loading ? 1 : 0) * 31) + this.emailSignIn.hashCode()) * 31;
        FirebaseUser user = this.firebaseUser;
        return ((((((i + (user == null ? 0 : user.hashCode())) * 31) + this.googleSignIn.hashCode()) * 31) + this.facebookSignIn.hashCode()) * 31) +
                (this.showToast == null ? 0 : this.showToast.hashCode());
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference; a null
     * user or toast equals only null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) other;
        if (this.loading != loginState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailSignIn, loginState.emailSignIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseUser, loginState.firebaseUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleSignIn, loginState.googleSignIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookSignIn, loginState.facebookSignIn)) {
            return false;
        }
        if (Intrinsics.areEqual(this.showToast, loginState.showToast)) {
            return true;
        }
        return false;
    }
}
