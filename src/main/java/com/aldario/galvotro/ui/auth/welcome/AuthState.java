/*
 * Holds an immutable snapshot of the auth screen: two loading flags, the current user, and the
 * progress of Google and Facebook sign-in. Changes are made through copy or copy$default, which
 * build new instances instead of mutating this one. Because equals and hashCode cover all five
 * fields, a holder can tell when a new state matches the old one. The default-filling constructor
 * uses bits 1, 2, 4, 8 and 16 for loading, firebaseUser, googleSignIn, facebookSignIn and
 * showLoading, in that order.
 */
package com.aldario.galvotro.ui.auth.welcome;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthState {
    private final boolean loading;

    private final FirebaseUser firebaseUser;
    private final AuthResource<Boolean> googleSignIn;
    private final AuthResource<Boolean> facebookSignIn;
    private final boolean showLoading;

    public AuthState() {
        // 31 = 1+2+4+8+16 selects the default for every field, so the nulls passed for the
        // resources become Idle.
        this(false, (FirebaseUser) null, (AuthResource) null, (AuthResource) null, false, 31, (DefaultConstructorMarker) null);
    }

    public AuthState(boolean loading, FirebaseUser firebaseUser, AuthResource<Boolean> googleSignIn, AuthResource<Boolean> facebookSignIn, boolean showLoading) {
        // The two resources must never be null; use AuthResource.Idle.INSTANCE for "not started".
        // Only firebaseUser may be null.
        Intrinsics.checkNotNullParameter(googleSignIn, "googleSignIn");
        Intrinsics.checkNotNullParameter(facebookSignIn, "facebookSignIn");
        this.loading = loading;
        this.firebaseUser = firebaseUser;
        this.googleSignIn = googleSignIn;
        this.facebookSignIn = facebookSignIn;
        this.showLoading = showLoading;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AuthState(boolean loading, FirebaseUser firebaseUser, AuthResource googleSignIn, AuthResource facebookSignIn, boolean showLoading, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2|4) forces firebaseUser to null and googleSignIn to Idle but keeps
        // the other arguments; passing null for facebookSignIn without bit 8 set fails in the main
        // constructor.
        this((mask & 1) != 0 ? false : loading,
                (mask & 2) != 0 ? null : firebaseUser,
                (mask & 4) != 0 ? AuthResource.Idle.INSTANCE : googleSignIn,
                (mask & 8) != 0 ? AuthResource.Idle.INSTANCE : facebookSignIn,
                (mask & 16) != 0 ? false : showLoading);
    }

    // Each set bit in mask keeps the matching value of state
    public static AuthState copy$default(AuthState state, boolean loading, FirebaseUser firebaseUser, AuthResource googleSignIn,
            AuthResource facebookSignIn, boolean showLoading, int mask, Object marker) {
        // The mask works in reverse here: for example, mask 30 keeps every field from state except
        // loading, which takes the argument. The marker is ignored.
        return state.copy((mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.firebaseUser : firebaseUser,
                (mask & 4) != 0 ? state.googleSignIn : googleSignIn,
                (mask & 8) != 0 ? state.facebookSignIn : facebookSignIn,
                (mask & 16) != 0 ? state.showLoading : showLoading);
    }

    /**
     * The null checks are repeated because copy can be called directly, not only through
     * copy$default.
     */
    public final AuthState copy(boolean loading, FirebaseUser firebaseUser, AuthResource<Boolean> googleSignIn,
            AuthResource<Boolean> facebookSignIn, boolean showLoading) {
        Intrinsics.checkNotNullParameter(googleSignIn, "googleSignIn");
        Intrinsics.checkNotNullParameter(facebookSignIn, "facebookSignIn");
        return new AuthState(loading, firebaseUser, googleSignIn, facebookSignIn, showLoading);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final FirebaseUser getFirebaseUser() {
        return this.firebaseUser;
    }

    public final AuthResource<Boolean> getFacebookSignIn() {
        return this.facebookSignIn;
    }

    public final AuthResource<Boolean> getGoogleSignIn() {
        return this.googleSignIn;
    }

    public final boolean getShowLoading() {
        return this.showLoading;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthState)) {
            return false;
        }
        AuthState other = (AuthState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(firebaseUser, other.firebaseUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(googleSignIn, other.googleSignIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(facebookSignIn, other.facebookSignIn)) {
            return false;
        }
        return showLoading == other.showLoading;
    }

    @Override
    public String toString() {
        // The text starts with "State" rather than the class name, so log lines show "State(...)".
        return "State(loading=" + loading + ", firebaseUser=" + firebaseUser + ", googleSignIn=" + googleSignIn + ", facebookSignIn=" + facebookSignIn + ", showLoading=" + showLoading + ")";
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial over the fields in equals order; a null user contributes 0,
        // and each boolean contributes 1 or 0.
        int result = (loading ? 1 : 0) * 31;
        result = (((result + (firebaseUser == null ? 0 : firebaseUser.hashCode())) * 31 + googleSignIn.hashCode()) * 31
                + facebookSignIn.hashCode()) * 31;
        return result + (showLoading ? 1 : 0);
    }
}
