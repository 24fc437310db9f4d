/*
 * Moves the schema from version 19 to 20 by adding a description column to sandboxes.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_19_20_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_19_20_Impl() {
        super(19, 20);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Non-null with an empty-string default, so older sandboxes read '' rather than NULL.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandboxes` ADD COLUMN `description` TEXT NOT NULL DEFAULT ''");
        return UnitValue.INSTANCE;
    }
}
