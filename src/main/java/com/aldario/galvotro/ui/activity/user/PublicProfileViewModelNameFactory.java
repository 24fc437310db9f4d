package com.aldario.galvotro.ui.activity.user;

import aq.b_2;

import javax.inject.Provider;

/**
 * Provider for the view model name string; get and the static helper return the same value.
 */
public final class PublicProfileViewModelNameFactory implements Provider {
  @Override
  public String get() {
    return getPublicProfileViewModelName();
  }

  public static String getPublicProfileViewModelName() {
    // The module's value is passed through a check before it is returned.
    return b_2.c(PublicProfileViewModelNameModule.providePublicProfileViewModelName());
  }
}
