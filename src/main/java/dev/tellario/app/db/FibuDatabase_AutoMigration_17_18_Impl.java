/*
 * Moves the schema from version 17 to 18 by adding one integer column to planet rows.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `totalGemReward` column to the `fibu_planet` table.
 */
public final class FibuDatabase_AutoMigration_17_18_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_17_18_Impl() {
        super(17, 18);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // NOT NULL with a default of 0, so every planet already cached starts with a reward of 0.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_planet` ADD COLUMN `totalGemReward` INTEGER NOT NULL DEFAULT 0");
        return UnitValue.INSTANCE;
    }
}
