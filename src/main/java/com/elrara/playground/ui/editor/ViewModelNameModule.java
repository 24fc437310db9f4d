/*
 * Dagger module that provides the fully qualified ProjectEditorViewModel class name as a String
 * binding.
 */
package com.elrara.playground.ui.editor;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelNameModule {
  private ViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelName() {
    return "com.elrara.playground.ui.editor.ProjectEditorViewModel";
  }
}
