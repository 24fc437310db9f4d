/*
 * Provides the fully qualified ProjectListViewModel class name as a plain String binding.
 */
package com.elrara.playground.ui.projects;

import dagger.Module;
import dagger.Provides;

@Module
public final class ProjectListViewModelNameModule {
  private ProjectListViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelName() {
    return "com.elrara.playground.ui.projects.ProjectListViewModel";
  }
}
