/*
 * Provider of HomeViewModelNameModule's class-name string: get delegates to the static
 * getSimpleClassName, which returns the module's value after a non-null check.
 */
package com.aldario.galvotro.ui.home.ballast;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelNameProvider implements Provider<String> {

  public static String getSimpleClassName() {
    // Wraps the module's value in Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(HomeViewModelNameModule.provideHomeViewModelName());
  }

  @Override
  public String get() {
    return HomeViewModelNameProvider.getSimpleClassName();
  }
}
