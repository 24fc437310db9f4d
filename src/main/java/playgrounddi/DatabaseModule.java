/*
 * Dagger module that builds the Room database file playground_database from the application
 * context and hands out its project and editor-help DAOs. @Singleton makes the component build
 * each one once and share it.
 */
package playgrounddi;

import android.content.Context;

import androidx.room.Room;

import com.elrara.playground.data.source.local.AppDatabase;
import com.elrara.playground.data.source.local.EditorHelpDao;
import com.elrara.playground.data.source.local.ProjectDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The playground's database (projects and the editor's help pages) and its DAOs.
 */
@Module
public final class DatabaseModule {
    /**
     * The generated factories call the provides methods on this one instance.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {}

    @Provides
    @Singleton
    public final AppDatabase appDatabase(Context appContext) {
        // Room's defaults apply here, so a query run on the main thread throws.
        return Room.databaseBuilder(appContext, AppDatabase.class, "playground_database").build();
    }

    @Provides
    @Singleton
    public final ProjectDao projectDao(AppDatabase database) {
        return database.projectDao();
    }

    @Provides
    @Singleton
    public final EditorHelpDao editorHelpDao(AppDatabase database) {
        return database.editorHelpDao();
    }
}
