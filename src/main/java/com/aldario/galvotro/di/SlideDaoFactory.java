/*
 * Supplies the slide DAO to the graph. It resolves the database from its provider and passes it to
 * the database module's slide DAO method.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database given on each get.
 */
public final class SlideDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public SlideDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SlideDao get() {
    // The database is requested anew on every get, and the DAO is not kept between calls.
    return provideSlideDao(databaseProvider.get());
  }

  /**
   * Rejects a null DAO from the module.
   */
  public static SlideDao provideSlideDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSlideDao(database));
  }
}
