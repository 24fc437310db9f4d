package com.elrara.playground.ui.editor.pythonpackage;

/**
 * Component view that injects the fields of the activity.
 */
public interface PythonPackageActivityInjector {
  /**
   * Injects the dependencies of the given {@link PythonPackageActivity}.
   */
  void injectPythonPackageActivity(PythonPackageActivity pythonPackageActivity);
}
