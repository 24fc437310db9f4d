/*
 * Supplies LeaderBoardLocalSource by reading a GemHistoryDao from its provider and passing it to
 * AppModule, whose result must be non-null.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderBoardLocalSourceFactory implements Provider {
  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  public LeaderBoardLocalSourceFactory(Provider<GemHistoryDao> gemHistoryDaoProvider) {
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
  }

  @Override
  public LeaderBoardLocalSource get() {
    // AppModule marks this binding singleton, but this factory itself builds a new source on each
    // get().
    return provideLeaderBoardLocalSource(gemHistoryDaoProvider.get());
  }

  public static LeaderBoardLocalSource provideLeaderBoardLocalSource(GemHistoryDao gemHistoryDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLeaderBoardLocalSource(gemHistoryDao));
  }
}
