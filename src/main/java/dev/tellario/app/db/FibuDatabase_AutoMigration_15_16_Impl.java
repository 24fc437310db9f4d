/*
 * Moves the schema from version 15 to 16 with one nullable column on fibu_slide_v2, the table the
 * 13→14 step created.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `gameTrigger` column to the `fibu_slide_v2` table.
 */
public final class FibuDatabase_AutoMigration_15_16_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_15_16_Impl() {
        super(15, 16);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Stored as a nullable INTEGER, so existing slides read NULL rather than 0.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_slide_v2` ADD COLUMN `gameTrigger` INTEGER DEFAULT NULL");
        return UnitValue.INSTANCE;
    }
}
