/*
 * Moves the schema from version 6 to 7 by creating the notifications cache table with indexes on
 * isRead and createdAt.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_6_7_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // pendingSync is the only column with a default (0), so inserts that leave it out still
        // succeed.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_notifications` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `dataJson` TEXT, `isRead` INTEGER NOT NULL, `readAt` TEXT, `createdAt` TEXT NOT NULL, `pendingSync` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_notifications_isRead` ON `fibu_notifications` (`isRead`)");
        // createdAt is TEXT, so ordering through this index compares strings, not numbers.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_notifications_createdAt` ON `fibu_notifications` (`createdAt`)");
        return UnitValue.INSTANCE;
    }
}
