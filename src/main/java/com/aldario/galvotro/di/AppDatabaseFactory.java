/*
 * Supplies the app database to the injection graph. It gets the context from its provider and
 * passes it to the database module's provide method through the module's single instance.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.data.disk.db.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the context on each get; the database itself is one per process.
 */
public final class AppDatabaseFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public AppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so each get calls the module again, and any sharing comes from what
    // the module returns.
    return provideAppDatabase(appContextProvider.get());
  }

  /**
   * Rejects a null database from the module.
   */
  public static AppDatabase provideAppDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(appContext));
  }
}
