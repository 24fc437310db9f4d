/*
 * Supplies the universe DAO to the graph. It resolves the database from its provider and hands it
 * to the database module's universe DAO method.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class UniverseDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public UniverseDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UniverseDao get() {
    // The database is fetched from its provider on every get, and no DAO is retained here.
    return provideUniverseDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static UniverseDao provideUniverseDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUniverseDao(database));
  }
}
