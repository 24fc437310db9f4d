/*
 * Dagger module that provides, as a String, the fully qualified class name of HomeViewModel.
 */
package com.aldario.galvotro.ui.home.ballast;

import dagger.Module;
import dagger.Provides;

@Module
public final class HomeViewModelNameModule {
  private HomeViewModelNameModule() {}

  @Provides
  public static String provideHomeViewModelName() {
    return "com.aldario.galvotro.ui.home.ballast.HomeViewModel";
  }
}
