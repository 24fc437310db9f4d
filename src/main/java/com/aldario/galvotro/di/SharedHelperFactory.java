/*
 * Supplies the progress repository to the graph through the repository module. Because the
 * repository needs no dependencies, this factory holds no providers.
 */
package com.aldario.galvotro.di;

import app.progress.ProgressRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new progress repository on each call.
 */
public final class SharedHelperFactory implements Provider {
  @Override
  public ProgressRepository get() {
    return provideSharedHelper();
  }

  /**
   * Rejects a null result.
   */
  public static ProgressRepository provideSharedHelper() {
    // Goes through the module's single INSTANCE, and fails if its method ever returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSharedHelper());
  }
}
