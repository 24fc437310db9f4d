/*
 * Supplies the galaxy DAO to the graph. It resolves the database from its provider and hands it to
 * the database module's galaxy DAO method.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class GalaxyDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public GalaxyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GalaxyDao get() {
    // The database provider is asked on every get, and no DAO is kept between calls.
    return provideGalaxyDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static GalaxyDao provideGalaxyDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGalaxyDao(database));
  }
}
