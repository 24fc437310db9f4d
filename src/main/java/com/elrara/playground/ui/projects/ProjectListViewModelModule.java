/*
 * Binds ProjectListViewModel to the ViewModel type, so Dagger supplies it wherever a ViewModel is
 * requested from this module.
 */
package com.elrara.playground.ui.projects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectListViewModelModule {
  private ProjectListViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(ProjectListViewModel vm);
}
