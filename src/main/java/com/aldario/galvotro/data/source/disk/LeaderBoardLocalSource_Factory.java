/*
 * Provides LeaderBoardLocalSource objects through the javax.inject Provider interface. get()
 * resolves the GemHistoryDao provider at call time and passes the DAO to newInstance, which calls
 * the constructor. create wraps a given DAO provider in a new factory; the factory holds only that
 * provider.
 */
package com.aldario.galvotro.data.source.disk;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderBoardLocalSource_Factory implements Provider<LeaderBoardLocalSource> {
  private final Provider<GemHistoryDao> gemHistoryDaoProvider;

  public LeaderBoardLocalSource_Factory(Provider<GemHistoryDao> gemHistoryDaoProvider) {
    this.gemHistoryDaoProvider = gemHistoryDaoProvider;
  }

  @Override
  public LeaderBoardLocalSource get() {
    return newInstance(gemHistoryDaoProvider.get());
  }

  public static LeaderBoardLocalSource_Factory create(
      Provider<GemHistoryDao> gemHistoryDaoProvider) {
    return new LeaderBoardLocalSource_Factory(gemHistoryDaoProvider);
  }

  public static LeaderBoardLocalSource newInstance(GemHistoryDao gemHistoryDao) {
    return new LeaderBoardLocalSource(gemHistoryDao);
  }
}
