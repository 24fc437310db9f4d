/*
 * Supplies the gem history DAO, the store behind leaderboard gem changes, to the graph. It
 * resolves the database and passes it to the module.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class GemHistoryDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public GemHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GemHistoryDao get() {
    // Each get resolves the database again and returns whatever DAO the module takes from it, with
    // nothing kept here.
    return provideGemHistoryDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static GemHistoryDao provideGemHistoryDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGemHistoryDao(database));
  }
}
