/*
 * Exposes the PythonPackageKeyModule key through Provider.get and the static getKey; both throw a
 * NullPointerException if the module returns null.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PythonPackageViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PythonPackageKeyModule.providePythonPackageViewModelKey());
  }
}
