/*
 * Moves the schema from version 21 to 22 by adding three universe columns: two nullable and one
 * non-null.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_21_22_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_21_22_Impl() {
        super(21, 22);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_universe` ADD COLUMN `description` TEXT DEFAULT NULL");
        // Only prerequirements is NOT NULL, with an empty-string default; description and
        // prerequisiteUniverseId start as NULL on existing rows.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_universe` ADD COLUMN `prerequirements` TEXT NOT NULL DEFAULT ''");
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_universe` ADD COLUMN `prerequisiteUniverseId` TEXT DEFAULT NULL");
        return UnitValue.INSTANCE;
    }
}
