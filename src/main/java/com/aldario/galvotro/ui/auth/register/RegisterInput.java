/*
 * Defines every input the register screen's view model accepts, as a closed family of immutable
 * value classes nested in one abstract base. Inputs that carry data (form fields, Firebase users,
 * auth credentials, AuthResource progress values) get field-wise equals, hashCode and toString, so
 * two inputs built from equal values compare equal. The data-free Reset, Retry and Submit are
 * singletons compared by identity. No input holds logic: each only carries values from the screen
 * or from sign-in callbacks to the view model's input handler.
 */
package com.aldario.galvotro.ui.auth.register;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.aldario.galvotro.ui.auth.welcome.AuthResource;
import com.aldario.galvotro.ui.auth.welcome.SignInProvider;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RegisterInput {
  /**
   * Private, so only the classes nested here can extend it and the set of inputs cannot grow from
   * outside this file.
   */
  private RegisterInput() {
  }

  /**
   * Form values submitted for email sign-up; all three strings are required non-null and are
   * compared case-sensitively by String.equals.
   */
  public static final class Register extends RegisterInput {

    @NotNull private final String name;
    @NotNull private final String email;
    @NotNull private final String password;

    public Register(@NotNull String name, @NotNull String email,
        @NotNull String password) {
      super();
      this.name = name;
      this.email = email;
      this.password = password;
    }

    @NotNull
    public String getName() {
      return name;
    }

    @NotNull
    public String getEmail() {
      return email;
    }

    @NotNull
    public String getPassword() {
      return password;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; a null or
     * foreign type fails the instanceof check.
     */
    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Register)) {
        return false;
      }
      Register other = (Register) o;
      if (!name.equals(other.name)) {
        return false;
      }
      if (!email.equals(other.email)) {
        return false;
      }
      return password.equals(other.password);
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier mix: for field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
      // 1026; int overflow wraps silently, which does not matter for hashing.
      int result = name.hashCode();
      result = result * 31 + email.hashCode();
      result = result * 31 + password.hashCode();
      return result;
    }

    @NotNull
    @Override
    public String toString() {
      return "Register(name=" + name + ", email=" + email + ", password=" + password + ")";
    }
  }

  /**
   * Carries a new email sign-up progress value of type AuthResource<Boolean>; equality and hash
   * delegate wholly to that value.
   */
  public static final class UpdateRegister extends RegisterInput {

    @NotNull private final AuthResource<Boolean> emailSignUp;

    public UpdateRegister(@NotNull AuthResource<Boolean> emailSignUp) {
      super();
      this.emailSignUp = emailSignUp;
    }

    @NotNull
    public AuthResource<Boolean> getEmailSignUp() {
      return emailSignUp;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateRegister)) {
        return false;
      }
      UpdateRegister other = (UpdateRegister) o;
      return emailSignUp.equals(other.emailSignUp);
    }

    @Override
    public int hashCode() {
      return emailSignUp.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "UpdateRegister(emailSignUp=" + emailSignUp + ")";
    }
  }

  /**
   * Wraps a non-null FirebaseUser; equality and hash use FirebaseUser's own equals and hashCode.
   */
  public static final class UpdateOneSignalData extends RegisterInput {

    @NotNull private final FirebaseUser user;

    public UpdateOneSignalData(@NotNull FirebaseUser user) {
      super();
      this.user = user;
    }

    @NotNull
    public FirebaseUser getUser() {
      return user;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateOneSignalData)) {
        return false;
      }
      UpdateOneSignalData other = (UpdateOneSignalData) o;
      return user.equals(other.user);
    }

    @Override
    public int hashCode() {
      return user.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "UpdateOneSignalData(user=" + user + ")";
    }
  }

  /**
   * Unlike the other user-carrying inputs, the user here may be null, so equality and hash are
   * written to tolerate null.
   */
  public static final class UpdateFirebaseUser extends RegisterInput {

    @Nullable private final FirebaseUser firebaseUser;

    public UpdateFirebaseUser(@Nullable FirebaseUser firebaseUser) {
      super();
      this.firebaseUser = firebaseUser;
    }

    @Nullable
    public FirebaseUser getFirebaseUser() {
      return firebaseUser;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateFirebaseUser)) {
        return false;
      }
      UpdateFirebaseUser other = (UpdateFirebaseUser) o;
      // Objects.equals treats two null users as equal, and null against a user as unequal.
      return Objects.equals(firebaseUser, other.firebaseUser);
    }

    @Override
    public int hashCode() {
      // Null maps to 0, the same convention used for nullable fields elsewhere in this file.
      return firebaseUser == null ? 0 : firebaseUser.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "UpdateFirebaseUser(firebaseUser=" + firebaseUser + ")";
    }
  }

  /**
   * Carries a signed-in user, the provider it came through and an optional user name; only
   * userName may be null.
   */
  public static final class CreateNewUser extends RegisterInput {

    @NotNull private final FirebaseUser user;
    @NotNull private final SignInProvider type;
    @Nullable private final String userName;

    public CreateNewUser(@NotNull FirebaseUser user,
        @NotNull SignInProvider type, @Nullable String userName) {
      super();
      this.user = user;
      this.type = type;
      this.userName = userName;
    }

    @NotNull
    public SignInProvider getType() {
      return type;
    }

    @NotNull
    public FirebaseUser getUser() {
      return user;
    }

    @Nullable
    public String getUserName() {
      return userName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CreateNewUser)) {
        return false;
      }
      CreateNewUser other = (CreateNewUser) o;
      if (!user.equals(other.user)) {
        return false;
      }
      // The provider is compared by reference with !=, so two inputs match only when they hold the
      // very same SignInProvider instance.
      if (type != other.type) {
        return false;
      }
      // Objects.equals lets a null userName match only another null userName.
      return Objects.equals(userName, other.userName);
    }

    @Override
    public int hashCode() {
      int result = user.hashCode();
      result = result * 31 + type.hashCode();
      // A null userName adds 0 at the last step: user hash 1, type hash 2 and a null name give
      // (1*31+2)*31+0 = 1023.
      result = result * 31 + (userName == null ? 0 : userName.hashCode());
      return result;
    }

    @NotNull
    @Override
    public String toString() {
      return "CreateNewUser(user=" + user + ", type=" + type + ", userName=" + userName + ")";
    }
  }

  /**
   * Carries Google one-tap sign-in progress as an AuthResource<Boolean>. It has the same shape as
   * UpdateRegister and UpdateFacebookSignIn but is a distinct type, so equal payloads in different
   * classes never compare equal.
   */
  public static final class UpdateGoogleOneTapSignIn extends RegisterInput {

    @NotNull private final AuthResource<Boolean> signInResource;

    public UpdateGoogleOneTapSignIn(@NotNull AuthResource<Boolean> signInResource) {
      super();
      this.signInResource = signInResource;
    }

    @NotNull
    public AuthResource<Boolean> getSignInResource() {
      return signInResource;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateGoogleOneTapSignIn)) {
        return false;
      }
      UpdateGoogleOneTapSignIn other = (UpdateGoogleOneTapSignIn) o;
      return signInResource.equals(other.signInResource);
    }

    @Override
    public int hashCode() {
      return signInResource.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "UpdateGoogleOneTapSignIn(signInResource=" + signInResource + ")";
    }
  }

  /**
   * Carries an AuthCredential for Google one-tap sign-in; equality defers to
   * AuthCredential.equals.
   */
  public static final class GoogleOneTapSignIn extends RegisterInput {

    @NotNull private final AuthCredential credential;

    public GoogleOneTapSignIn(@NotNull AuthCredential credential) {
      super();
      this.credential = credential;
    }

    @NotNull
    public AuthCredential getCredential() {
      return credential;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GoogleOneTapSignIn)) {
        return false;
      }
      GoogleOneTapSignIn other = (GoogleOneTapSignIn) o;
      return credential.equals(other.credential);
    }

    @Override
    public int hashCode() {
      return credential.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "GoogleOneTapSignIn(credential=" + credential + ")";
    }
  }

  /**
   * Facebook sign-in progress; the token field holds an AuthResource<Boolean>, not a string.
   */
  public static final class UpdateFacebookSignIn extends RegisterInput {

    @NotNull private final AuthResource<Boolean> token;

    public UpdateFacebookSignIn(@NotNull AuthResource<Boolean> token) {
      super();
      this.token = token;
    }

    @NotNull
    public AuthResource<Boolean> getToken() {
      return token;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateFacebookSignIn)) {
        return false;
      }
      UpdateFacebookSignIn other = (UpdateFacebookSignIn) o;
      return token.equals(other.token);
    }

    @Override
    public int hashCode() {
      return token.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "UpdateFacebookSignIn(token=" + token + ")";
    }
  }

  /**
   * Same structure as GoogleOneTapSignIn but a separate class, so a Facebook credential input
   * never equals a Google one, even when the credentials are equal.
   */
  public static final class FacebookSignIn extends RegisterInput {

    @NotNull private final AuthCredential credential;

    public FacebookSignIn(@NotNull AuthCredential credential) {
      super();
      this.credential = credential;
    }

    @NotNull
    public AuthCredential getCredential() {
      return credential;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FacebookSignIn)) {
        return false;
      }
      FacebookSignIn other = (FacebookSignIn) o;
      return credential.equals(other.credential);
    }

    @Override
    public int hashCode() {
      return credential.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "FacebookSignIn(credential=" + credential + ")";
    }
  }

  /**
   * Pairs a user with the provider used; unlike CreateNewUser it has no user name.
   */
  public static final class SyncUserProgress extends RegisterInput {

    @NotNull private final FirebaseUser user;
    @NotNull private final SignInProvider type;

    public SyncUserProgress(@NotNull FirebaseUser user,
        @NotNull SignInProvider type) {
      super();
      this.user = user;
      this.type = type;
    }

    @NotNull
    public SignInProvider getType() {
      return type;
    }

    @NotNull
    public FirebaseUser getUser() {
      return user;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SyncUserProgress)) {
        return false;
      }
      SyncUserProgress other = (SyncUserProgress) o;
      if (!user.equals(other.user)) {
        return false;
      }
      // The provider is compared by reference, as in CreateNewUser.
      return type == other.type;
    }

    @Override
    public int hashCode() {
      // Two-field form of the 31 mix: user hash 5 and type hash 7 give 5*31+7 = 162.
      return user.hashCode() * 31 + type.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
      return "SyncUserProgress(user=" + user + ", type=" + type + ")";
    }
  }

  /**
   * Data-free inputs are singletons: the private constructor leaves INSTANCE as the only object,
   * and with no equals override, comparison is by identity, which suffices because only one
   * instance exists.
   */
  public static final class Reset extends RegisterInput {
    @NotNull
    public static final Reset INSTANCE = new Reset();
    private Reset() {
    }
  }

  /**
   * Same singleton pattern as Reset.
   */
  public static final class Retry extends RegisterInput {
    @NotNull
    public static final Retry INSTANCE = new Retry();
    private Retry() {
    }
  }

  /**
   * Same singleton pattern; a stateless marker with no fields.
   */
  public static final class Submit extends RegisterInput {
    @NotNull
    public static final Submit INSTANCE = new Submit();
    private Submit() {
    }
  }
}
