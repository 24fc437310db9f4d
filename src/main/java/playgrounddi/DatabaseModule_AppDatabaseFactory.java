/*
 * Dagger provider that turns the context provider's value into the playground database, through
 * DatabaseModule.INSTANCE.appDatabase.
 */
package playgrounddi;

import android.content.Context;

import com.elrara.playground.data.source.local.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get; the component keeps the one instance.
 */
public final class DatabaseModule_AppDatabaseFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_AppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is fetched from its provider on each get and passed to the static appDatabase,
    // which other generated code can also call directly.
    return appDatabase(appContextProvider.get());
  }

  /**
   * Rejects a null result from the module.
   */
  public static AppDatabase appDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.appDatabase(appContext));
  }
}
