/*
 * Dagger module that supplies ProjectEditorViewModel wherever its component asks for a ViewModel.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelBindingModule {
  private ViewModelBindingModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(ProjectEditorViewModel viewModel);
}
