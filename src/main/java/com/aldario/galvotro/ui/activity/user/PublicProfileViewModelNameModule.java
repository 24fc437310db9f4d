/*
 * Provides PublicProfileViewModel's fully qualified class name as a String; the private
 * constructor prevents instantiation.
 */
package com.aldario.galvotro.ui.activity.user;

import dagger.Module;
import dagger.Provides;

@Module
public final class PublicProfileViewModelNameModule {
  private PublicProfileViewModelNameModule() {
  }

  @Provides
  public static String providePublicProfileViewModelName() {
    return "com.aldario.galvotro.ui.activity.user.PublicProfileViewModel";
  }
}
