/*
 * Dagger provider that takes the database from its provider and returns its project DAO, through
 * DatabaseModule.INSTANCE.projectDao.
 */
package playgrounddi;

import com.elrara.playground.data.source.local.AppDatabase;
import com.elrara.playground.data.source.local.ProjectDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get; the component keeps the one instance.
 */
public final class DatabaseModule_ProjectDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProjectDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProjectDao get() {
    // The database is fetched on each get and handed to the static projectDao, which other
    // generated code can also call directly.
    return projectDao(databaseProvider.get());
  }

  /**
   * Rejects a null result from the module.
   */
  public static ProjectDao projectDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.projectDao(database));
  }
}
