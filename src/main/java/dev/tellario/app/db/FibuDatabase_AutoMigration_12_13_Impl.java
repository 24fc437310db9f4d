/*
 * Moves the schema from version 12 to 13 with a single column added to the universe table.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `hasVideoCourse` column to `fibu_universe` cache table.
 */
public final class FibuDatabase_AutoMigration_12_13_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_12_13_Impl() {
        super(12, 13);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // SQLite accepts NOT NULL on an added column only with a default, so every existing row
        // gets 0 here.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_universe` ADD COLUMN `hasVideoCourse` INTEGER NOT NULL DEFAULT 0");
        return UnitValue.INSTANCE;
    }
}
