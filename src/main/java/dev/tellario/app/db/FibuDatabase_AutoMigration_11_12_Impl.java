/*
 * Moves the schema from version 11 to 12 by deleting the analytics event table, and with it its
 * indexes and rows.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Drops `fibu_analytics_events`.
 */
public final class FibuDatabase_AutoMigration_11_12_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_11_12_Impl() {
        super(11, 12);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Has no IF EXISTS, so it raises an error if the table is absent.
        SqlExecutor.execSql(db, "DROP TABLE `fibu_analytics_events`");
        return UnitValue.INSTANCE;
    }
}
