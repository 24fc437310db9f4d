/*
 * Creates RemoteLeaderBoardSource from the leaderboard service and PrefManager only, because
 * AppModule supplies the IO dispatcher itself. RemoteLeaderBoardSource_Factory in the remote
 * package instead takes the dispatcher from a provider and skips the null check.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.remote.LeaderBoardService;
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource;
import com.aldario.galvotro.utils.PrefManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteLeaderBoardSourceFactory implements Provider {
  private final Provider<LeaderBoardService> leaderBoardServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RemoteLeaderBoardSourceFactory(Provider<LeaderBoardService> leaderBoardServiceProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.leaderBoardServiceProvider = leaderBoardServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteLeaderBoardSource get() {
    return provideRemoteLeaderBoardSource(leaderBoardServiceProvider.get(), prefManagerProvider.get());
  }

  public static RemoteLeaderBoardSource provideRemoteLeaderBoardSource(
      LeaderBoardService leaderBoardService, PrefManager prefManager) {
    // Because AppModule fixes the dispatcher, changing it means editing the module rather than
    // this factory's inputs.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteLeaderBoardSource(leaderBoardService, prefManager));
  }
}
