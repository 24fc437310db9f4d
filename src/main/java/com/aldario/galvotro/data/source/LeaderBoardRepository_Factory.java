/*
 * Builds LeaderBoardRepository objects through the javax.inject Provider interface. The factory
 * keeps one provider for each constructor argument. Each get() call asks every provider for its
 * current value and passes the four values to newInstance, which calls the constructor. The static
 * create wraps a given set of providers in a new factory. Callers that already hold the four
 * dependencies can call newInstance directly and skip the providers.
 */
package com.aldario.galvotro.data.source;

import app.progress.ProgressRepository;

import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource;
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderBoardRepository_Factory implements Provider<LeaderBoardRepository> {
  private final Provider<RemoteLeaderBoardSource> remoteLeaderBoardSourceProvider;

  private final Provider<LeaderBoardLocalSource> leaderBoardLocalSourceProvider;

  // Supplies the String passed as the repository's leaderBoardKey argument; it is resolved only
  // when get() runs, not when the factory is built.
  private final Provider<String> leaderBoardKeyProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public LeaderBoardRepository_Factory(
      Provider<RemoteLeaderBoardSource> remoteLeaderBoardSourceProvider,
      Provider<LeaderBoardLocalSource> leaderBoardLocalSourceProvider,
      Provider<String> leaderBoardKeyProvider, Provider<ProgressRepository> progressRepositoryProvider) {
    this.remoteLeaderBoardSourceProvider = remoteLeaderBoardSourceProvider;
    this.leaderBoardLocalSourceProvider = leaderBoardLocalSourceProvider;
    this.leaderBoardKeyProvider = leaderBoardKeyProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public LeaderBoardRepository get() {
    // Every call resolves all four providers again and builds a new repository, with nothing
    // cached here. The argument order must match newInstance: remote source, local source, key,
    // progress repository.
    return newInstance(remoteLeaderBoardSourceProvider.get(), leaderBoardLocalSourceProvider.get(), leaderBoardKeyProvider.get(), progressRepositoryProvider.get());
  }

  public static LeaderBoardRepository_Factory create(
      Provider<RemoteLeaderBoardSource> remoteLeaderBoardSourceProvider,
      Provider<LeaderBoardLocalSource> leaderBoardLocalSourceProvider,
      Provider<String> leaderBoardKeyProvider, Provider<ProgressRepository> progressRepositoryProvider) {
    return new LeaderBoardRepository_Factory(remoteLeaderBoardSourceProvider, leaderBoardLocalSourceProvider, leaderBoardKeyProvider, progressRepositoryProvider);
  }

  public static LeaderBoardRepository newInstance(RemoteLeaderBoardSource remoteLeaderBoardSource,
      LeaderBoardLocalSource leaderBoardLocalSource, String leaderBoardKey,
      ProgressRepository progressRepository) {
    return new LeaderBoardRepository(remoteLeaderBoardSource, leaderBoardLocalSource, leaderBoardKey, progressRepository);
  }
}
