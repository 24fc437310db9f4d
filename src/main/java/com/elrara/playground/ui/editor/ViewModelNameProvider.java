package com.elrara.playground.ui.editor;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelName();
  }

  /**
   * Returns the class name of ProjectEditorViewModel provided by ViewModelNameModule, checked
   * against null.
   */
  public static String getViewModelName() {
    // A null result fails here instead of reaching injection.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelNameModule.provideViewModelName());
  }
}
