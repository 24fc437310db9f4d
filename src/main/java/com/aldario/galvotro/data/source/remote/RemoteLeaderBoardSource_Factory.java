/*
 * Creates RemoteLeaderBoardSource objects from three providers: the leaderboard service,
 * PrefManager and a coroutine dispatcher. RemoteLeaderBoardSourceFactory in the di package relies
 * on AppModule to fix the dispatcher to IO. This factory instead takes the dispatcher from an
 * injected provider and calls the constructor directly, with no null check on the result.
 */
package com.aldario.galvotro.data.source.remote;

import com.aldario.galvotro.utils.PrefManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteLeaderBoardSource_Factory implements Provider {
  private final Provider<LeaderBoardService> leaderBoardServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Feeds the constructor's third argument, the dispatcher.
   */
  private final Provider<CoroutineDispatcher> scopeProvider;

  public RemoteLeaderBoardSource_Factory(Provider<LeaderBoardService> leaderBoardServiceProvider,
      Provider<PrefManager> prefManagerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.leaderBoardServiceProvider = leaderBoardServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RemoteLeaderBoardSource get() {
    // Reads all three providers on every call and keeps no instance of its own.
    return newInstance(leaderBoardServiceProvider.get(), prefManagerProvider.get(), scopeProvider.get());
  }

  public static RemoteLeaderBoardSource_Factory create(
      Provider<LeaderBoardService> leaderBoardServiceProvider,
      Provider<PrefManager> prefManagerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new RemoteLeaderBoardSource_Factory(leaderBoardServiceProvider, prefManagerProvider, scopeProvider);
  }

  public static RemoteLeaderBoardSource newInstance(LeaderBoardService leaderBoardService,
      PrefManager prefManager, CoroutineDispatcher scope) {
    return new RemoteLeaderBoardSource(leaderBoardService, prefManager, scope);
  }
}
