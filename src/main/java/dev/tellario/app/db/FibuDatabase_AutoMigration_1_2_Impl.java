/*
 * Moves the schema from version 1 to 2 by creating the universe cache table and a sync metadata
 * table that maps a key to a timestamp.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_1_2_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Root of the content tree: the 2→3 step makes galaxies reference this id with cascading
        // deletes.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_universe` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `isPublished` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT, `thumbnailUrl` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one row per text key; a second write with the same key conflicts on the primary
        // key.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_sync_meta` (`key` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        return UnitValue.INSTANCE;
    }
}
