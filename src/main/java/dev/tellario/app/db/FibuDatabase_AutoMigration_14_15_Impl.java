/*
 * Moves the schema from version 14 to 15 by giving planet rows one nullable text column.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `gameConfig` column to the `fibu_planet` table.
 */
public final class FibuDatabase_AutoMigration_14_15_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_14_15_Impl() {
        super(14, 15);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Nullable with a NULL default, so existing planet rows need no value.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_planet` ADD COLUMN `gameConfig` TEXT DEFAULT NULL");
        return UnitValue.INSTANCE;
    }
}
