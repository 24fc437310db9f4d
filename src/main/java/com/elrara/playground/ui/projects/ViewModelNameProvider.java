/*
 * Supplies the ProjectListViewModel name string from ProjectListViewModelNameModule, failing with
 * an exception if that provides method ever returns null.
 */
package com.elrara.playground.ui.projects;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelName();
  }

  public static String getViewModelName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProjectListViewModelNameModule.provideViewModelName());
  }
}
