/*
 * Supplies the user progress repository to the graph. On each get it resolves the preference
 * manager, the local progress source and the remote progress source from their providers, in that
 * order. It then passes them to the content module's provide method, whose result must not be
 * null.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.disk.UserProgressLocalSource;
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource;
import com.aldario.galvotro.repository.UserProgressRepository;
import com.aldario.galvotro.utils.PrefManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the progress repository, taking three dependencies.
 */
public final class UserProgressRepositoryFactory implements Provider {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<UserProgressLocalSource> localSourceProvider;

  private final Provider<UserProgressRemoteSource> remoteSourceProvider;

  public UserProgressRepositoryFactory(Provider<PrefManager> prefManagerProvider,
      Provider<UserProgressLocalSource> localSourceProvider,
      Provider<UserProgressRemoteSource> remoteSourceProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public UserProgressRepository get() {
    // All three providers are resolved on every get, so an unscoped dependency yields a new
    // instance for each repository built.
    return provideUserProgressRepository(prefManagerProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static UserProgressRepository provideUserProgressRepository(PrefManager prefManager,
      UserProgressLocalSource localSource, UserProgressRemoteSource remoteSource) {
    // The argument order must match ContentModule's method: preferences first, then the local
    // source, then the remote one.
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideUserProgressRepository(prefManager, localSource, remoteSource));
  }
}
