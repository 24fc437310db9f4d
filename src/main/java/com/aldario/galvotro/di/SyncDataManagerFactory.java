/*
 * Supplies UpdateDatabase by reading the AppDatabase and a ProgressRepository from their providers
 * and passing both to AppDatabaseModule, with a null check on the result.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.syncData.UpdateDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.progress.ProgressRepository;

public final class SyncDataManagerFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Holds the ProgressRepository provider; its value becomes UpdateDatabase's second argument.
   */
  private final Provider<ProgressRepository> realmServiceProvider;

  public SyncDataManagerFactory(Provider<AppDatabase> databaseProvider,
      Provider<ProgressRepository> realmServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public UpdateDatabase get() {
    // Both providers are read on each call, the database first.
    return provideSyncDataManager(databaseProvider.get(), realmServiceProvider.get());
  }

  public static UpdateDatabase provideSyncDataManager(AppDatabase database,
      ProgressRepository realmService) {
    return Preconditions.checkNotNullFromProvides(AppDatabaseModule.INSTANCE.provideSyncDataManager(database, realmService));
  }
}
