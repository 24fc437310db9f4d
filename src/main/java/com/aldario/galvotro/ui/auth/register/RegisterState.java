/*
 * Holds the register screen's immutable state: a loading flag, the current Firebase user (possibly
 * null), and three AuthResource<Boolean> progress values for email sign-up, Google sign-in and
 * Facebook sign-in. Changes are made by building a new instance through copy or the constructor.
 * Value-based equals and hashCode let observers tell whether a new state actually differs.
 */
package com.aldario.galvotro.ui.auth.register;

import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterState {

  private final boolean loading;
  @NotNull
  private final AuthResource<Boolean> emailSignUp;
  @Nullable
  private final FirebaseUser firebaseUser;
  @NotNull
  private final AuthResource<Boolean> googleSignIn;
  @NotNull
  private final AuthResource<Boolean> facebookSignIn;

  public RegisterState(
      boolean loading,
      @NotNull AuthResource<Boolean> emailSignUp,
      @Nullable FirebaseUser firebaseUser,
      @NotNull AuthResource<Boolean> googleSignIn,
      @NotNull AuthResource<Boolean> facebookSignIn
  ) {
    this.loading = loading;
    this.emailSignUp = emailSignUp;
    this.firebaseUser = firebaseUser;
    this.googleSignIn = googleSignIn;
    this.facebookSignIn = facebookSignIn;
  }

  public boolean getLoading() {
    return this.loading;
  }

  @Nullable
  public FirebaseUser getFirebaseUser() {
    return this.firebaseUser;
  }

  @NotNull
  public AuthResource<Boolean> getEmailSignUp() {
    return this.emailSignUp;
  }

  @NotNull
  public AuthResource<Boolean> getFacebookSignIn() {
    return this.facebookSignIn;
  }

  @NotNull
  public AuthResource<Boolean> getGoogleSignIn() {
    return this.googleSignIn;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RegisterState)) {
      return false;
    }

    RegisterState state = (RegisterState) o;
    if (loading != state.loading) {
      return false;
    }
    if (!emailSignUp.equals(state.emailSignUp)) {
      return false;
    }
    // The user is the only nullable field, so it alone goes through Objects.equals; two null users
    // compare equal.
    if (!Objects.equals(firebaseUser, state.firebaseUser)) {
      return false;
    }
    if (!googleSignIn.equals(state.googleSignIn)) {
      return false;
    }
    if (!facebookSignIn.equals(state.facebookSignIn)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The boolean seeds the hash as 1 or 0: loading true with the other four hashes all 0 yields
    // 1*31^4 = 923521.
    int result = loading ? 1 : 0;
    result = result * 31 + emailSignUp.hashCode();
    result = result * 31 + (firebaseUser == null ? 0 : firebaseUser.hashCode());
    result = result * 31 + googleSignIn.hashCode();
    result = result * 31 + facebookSignIn.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "State(loading=" + loading + ", emailSignUp=" + emailSignUp + ", firebaseUser="
        + firebaseUser + ", googleSignIn=" + googleSignIn + ", facebookSignIn=" + facebookSignIn + ')';
  }

  /**
   * Takes every field explicitly and reads none of the current ones, so it behaves exactly like
   * the constructor; callers must pass each value they want to keep.
   */
  @NotNull
  public RegisterState copy(
      boolean loading,
      @NotNull AuthResource<Boolean> emailSignUp,
      @Nullable FirebaseUser firebaseUser,
      @NotNull AuthResource<Boolean> googleSignIn,
      @NotNull AuthResource<Boolean> facebookSignIn
  ) {
    return new RegisterState(
        loading,
        emailSignUp,
        firebaseUser,
        googleSignIn,
        facebookSignIn
    );
  }

  /**
   * Default state: not loading, no user, and all three progress values at the shared Loading
   * singleton, cast to a raw AuthResource so one instance fits the Boolean-typed fields.
   */
  public RegisterState() {
    this(
        false,
        (AuthResource) AuthResource.Loading.INSTANCE,
        null,
        (AuthResource) AuthResource.Loading.INSTANCE,
        (AuthResource) AuthResource.Loading.INSTANCE
    );
  }
}
