/*
 * Supplies the planet DAO to the graph. It resolves the database from its provider and passes it
 * to the database module's planet DAO method.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class PlanetDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public PlanetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlanetDao get() {
    // A fresh provider lookup happens on every get, and no DAO is stored in this class.
    return providePlanetDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static PlanetDao providePlanetDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePlanetDao(database));
  }
}
