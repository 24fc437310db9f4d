/*
 * A Provider that resolves a Context from its own provider on every get and passes it to
 * DatabaseModule.forumDatabase; caching the result is left to whatever scopes this provider.
 */
package forumdi;

import android.content.Context;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the context on each get; the component keeps the one database.
 */
public final class DatabaseModule_ForumDatabaseFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ForumDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ForumDatabase get() {
    return forumDatabase(appContextProvider.get());
  }

  /**
   * Rejects a null database from the module.
   */
  public static ForumDatabase forumDatabase(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.forumDatabase(appContext));
  }
}
