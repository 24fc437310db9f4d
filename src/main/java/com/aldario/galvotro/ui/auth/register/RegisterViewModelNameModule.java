/*
 * Supplies RegisterViewModel's fully qualified class name as a String from a static Dagger method
 * that needs no module instance.
 */
package com.aldario.galvotro.ui.auth.register;

import dagger.Module;
import dagger.Provides;

@Module
public final class RegisterViewModelNameModule {

  private RegisterViewModelNameModule() {
  }

  @Provides
  public static String provideRegisterViewModelName() {
    return "com.aldario.galvotro.ui.auth.register.RegisterViewModel";
  }
}
