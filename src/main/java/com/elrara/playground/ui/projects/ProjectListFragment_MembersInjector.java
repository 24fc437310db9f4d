package com.elrara.playground.ui.projects;

import com.elrara.playground.data.ProjectRepository;

import dagger.MembersInjector;

public final class ProjectListFragment_MembersInjector implements MembersInjector<ProjectListFragment> {
  // Injection goes through the static setter only; this instance path holds no repository source.
  @Override
  public void injectMembers(ProjectListFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns the repository field directly, so the field has to stay accessible from this package.
   */
  public static void injectRepository(ProjectListFragment instance, ProjectRepository repository) {
    instance.projectRepository = repository;
  }
}
