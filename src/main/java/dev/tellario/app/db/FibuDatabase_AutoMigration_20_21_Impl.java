/*
 * Moves the schema from version 20 to 21 by adding one text column to universe rows.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_20_21_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_20_21_Impl() {
        super(20, 21);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Defaults to an empty string, so existing rows never hold NULL here.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_universe` ADD COLUMN `buildInterests` TEXT NOT NULL DEFAULT ''");
        return UnitValue.INSTANCE;
    }
}
