/*
 * Builds LeaderBoardRepository from four providers: the remote source, the local source, the
 * progress repository and a Context. AppModule uses the Context only to read a key from ApiKeys.
 * The repository itself receives the two sources, that key and the progress repository.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.data.source.LeaderBoardRepository;
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource;
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.progress.ProgressRepository;

public final class LeaderBoardRepositoryFactory implements Provider {
  private final Provider<RemoteLeaderBoardSource> remoteSourceProvider;

  private final Provider<LeaderBoardLocalSource> localSourceProvider;

  /**
   * Supplies the ProgressRepository that becomes the repository's last constructor argument.
   */
  private final Provider<ProgressRepository> rsProvider;

  private final Provider<Context> contextProvider;

  public LeaderBoardRepositoryFactory(Provider<RemoteLeaderBoardSource> remoteSourceProvider,
      Provider<LeaderBoardLocalSource> localSourceProvider,
      Provider<ProgressRepository> rsProvider, Provider<Context> contextProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.rsProvider = rsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeaderBoardRepository get() {
    // All four providers are read on each call, so the key lookup also repeats on every call.
    return provideLeaderBoardRepository(remoteSourceProvider.get(), localSourceProvider.get(), rsProvider.get(), contextProvider.get());
  }

  public static LeaderBoardRepository provideLeaderBoardRepository(
      RemoteLeaderBoardSource remoteSource, LeaderBoardLocalSource localSource, ProgressRepository rs,
      Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLeaderBoardRepository(remoteSource, localSource, rs, context));
  }
}
