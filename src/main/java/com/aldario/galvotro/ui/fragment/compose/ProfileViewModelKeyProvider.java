/*
 * Exposes the ProfileViewModel key string as a javax Provider. Both get() and the static accessor
 * call the module method, and Dagger's precondition throws a NullPointerException if that method
 * returns null.
 */
package com.aldario.galvotro.ui.fragment.compose;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelKeyModule.provideProfileViewModelKey());
  }
}
