/*
 * Supplies PublicProfileViewModel's class name as a String and fails if the module's provider
 * returns null.
 */
package com.aldario.galvotro.ui.activity.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileViewModelNameFactory implements Provider {
  @Override
  public String get() {
    return getPublicProfileViewModelName();
  }

  public static String getPublicProfileViewModelName() {
    return Preconditions.checkNotNullFromProvides(PublicProfileViewModelNameModule.providePublicProfileViewModelName());
  }
}
