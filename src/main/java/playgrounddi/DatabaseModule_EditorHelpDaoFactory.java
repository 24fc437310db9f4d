/*
 * Dagger provider that takes the database from its provider and returns its editor-help DAO,
 * through DatabaseModule.INSTANCE.editorHelpDao.
 */
package playgrounddi;

import com.elrara.playground.data.source.local.AppDatabase;
import com.elrara.playground.data.source.local.EditorHelpDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get; the component keeps the one instance.
 */
public final class DatabaseModule_EditorHelpDaoFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_EditorHelpDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EditorHelpDao get() {
    // The database is fetched on each get and handed to the static editorHelpDao, which other
    // generated code can also call directly.
    return editorHelpDao(databaseProvider.get());
  }

  /**
   * Rejects a null result from the module.
   */
  public static EditorHelpDao editorHelpDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.editorHelpDao(database));
  }
}
