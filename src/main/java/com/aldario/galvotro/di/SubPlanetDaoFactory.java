/*
 * Supplies the sub-planet DAO to the graph. It resolves the database from its provider and hands
 * it to the database module's sub-planet DAO method.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class SubPlanetDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public SubPlanetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubPlanetDao get() {
    // Each get asks the database provider again and returns the module's DAO without holding on to
    // it.
    return provideSubPlanetDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static SubPlanetDao provideSubPlanetDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSubPlanetDao(database));
  }
}
