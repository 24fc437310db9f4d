/*
 * Moves the schema from version 5 to 6 in one pass: two progress-table alterations, then a new
 * offline event table with three indexes.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds:
 * - `version` columns to `fibu_planet_progress` and `fibu_slide_progress`
 * - `fibu_offline_events` table
 */
public final class FibuDatabase_AutoMigration_5_6_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Both version columns default to 0, so every existing progress row starts at 0.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_planet_progress` ADD COLUMN `version` INTEGER NOT NULL DEFAULT 0");
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_slide_progress` ADD COLUMN `version` INTEGER NOT NULL DEFAULT 0");
        // The text id is the primary key. status, createdAtMs and batchId each get their own index
        // below, while batchId, lastError and clientAttemptRef may be NULL.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_offline_events` (`id` TEXT NOT NULL, `payload` TEXT NOT NULL, `eventType` TEXT NOT NULL, `status` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `lastError` TEXT, `batchId` TEXT, `clientAttemptRef` TEXT, `occurredAtMs` INTEGER NOT NULL, `createdAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS on each index lets these statements rerun on a database that already has
        // the indexes.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_offline_events_status` ON `fibu_offline_events` (`status`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_offline_events_createdAtMs` ON `fibu_offline_events` (`createdAtMs`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_offline_events_batchId` ON `fibu_offline_events` (`batchId`)");
        return UnitValue.INSTANCE;
    }
}
