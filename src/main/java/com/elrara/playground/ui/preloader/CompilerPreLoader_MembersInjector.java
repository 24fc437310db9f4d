package com.elrara.playground.ui.preloader;

import com.elrara.playground.data.ProjectRepository;

import dagger.MembersInjector;

public final class CompilerPreLoader_MembersInjector implements MembersInjector<CompilerPreLoader> {
  // Injection goes through the static setter only; this instance path holds no repository source.
  @Override
  public void injectMembers(CompilerPreLoader instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the repository field directly, so the field must not be private.
   */
  public static void injectRepository(CompilerPreLoader instance, ProjectRepository repository) {
    instance.projectRepository = repository;
  }
}
