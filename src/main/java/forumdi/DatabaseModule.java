/*
 * A Dagger module reached through its single INSTANCE; its one @Singleton provider builds the
 * forum database from whatever Context the graph binds.
 */
package forumdi;

import android.content.Context;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The forum's own database (posts, mentions, link previews, users, follows), one per process.
 */
@Module
public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {}

    @Provides
    @Singleton
    public final ForumDatabase forumDatabase(Context appContext) {
        // Companion is how Java reaches the Kotlin companion's create.
        return ForumDatabase.Companion.create(appContext);
    }
}
