/*
 * Exposes the same view-model name both statically and as a javax.inject Provider, each delegating
 * to RegisterViewModelNameModule.
 */
package com.aldario.galvotro.ui.auth.register;

import javax.inject.Provider;

public final class RegisterViewModelNameProvider implements Provider<String> {

  public static String getViewModelKey() {
    return RegisterViewModelNameModule.provideRegisterViewModelName();
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
