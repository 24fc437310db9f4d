/*
 * Provides, through Dagger, the fully qualified class name of ProfileViewModel as an injectable
 * String binding.
 */
package com.aldario.galvotro.ui.fragment.compose;

import dagger.Module;
import dagger.Provides;

@Module
public final class ProfileViewModelKeyModule {
  private ProfileViewModelKeyModule() {
  }

  @Provides
  public static String provideProfileViewModelKey() {
    return "com.aldario.galvotro.ui.fragment.compose.ProfileViewModel";
  }
}
