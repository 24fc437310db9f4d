/*
 * Moves the schema from version 10 to 11 by creating an analytics event queue. The 11→12 step
 * drops the same table again, so no row written here survives past version 12.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `fibu_analytics_events` table with indexes on `status`, `createdAtMs` and `batchId`.
 */
public final class FibuDatabase_AutoMigration_10_11_Impl extends SchemaMigration {
    /**
     * Declares the version pair (10, 11) this step bridges.
     */
    public FibuDatabase_AutoMigration_10_11_Impl() {
        super(10, 11);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Shaped like fibu_offline_events, but with eventName and an optional propertiesJson in
        // place of payload, eventType and clientAttemptRef; the text id is the primary key.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_analytics_events` (`id` TEXT NOT NULL, `eventName` TEXT NOT NULL, `propertiesJson` TEXT, `status` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `lastError` TEXT, `batchId` TEXT, `occurredAtMs` INTEGER NOT NULL, `createdAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_analytics_events_status` ON `fibu_analytics_events` (`status`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_analytics_events_createdAtMs` ON `fibu_analytics_events` (`createdAtMs`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_analytics_events_batchId` ON `fibu_analytics_events` (`batchId`)");

        // Returns the unit value at once, so the step never suspends and $completion goes unused.
        return UnitValue.INSTANCE;
    }
}
