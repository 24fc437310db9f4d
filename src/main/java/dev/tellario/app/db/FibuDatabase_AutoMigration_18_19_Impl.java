/*
 * Moves the schema from version 18 to 19 by adding five columns across the two playground sandbox
 * tables. Each column is a separate ALTER statement because SQLite adds only one column per
 * statement.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

public final class FibuDatabase_AutoMigration_18_19_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_18_19_Impl() {
        super(18, 19);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandboxes` ADD COLUMN `remoteId` TEXT DEFAULT NULL");
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandboxes` ADD COLUMN `serverRevision` INTEGER NOT NULL DEFAULT 0");
        // Existing sandboxes become 'private'.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandboxes` ADD COLUMN `visibility` TEXT NOT NULL DEFAULT 'private'");
        // pendingDeletes defaults to an empty string rather than NULL.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandboxes` ADD COLUMN `pendingDeletes` TEXT NOT NULL DEFAULT ''");
        // The file-level syncedHash stays NULL for every file that existed before this step.
        SqlExecutor.execSql(db, "ALTER TABLE `fibu_playground_sandbox_files` ADD COLUMN `syncedHash` TEXT DEFAULT NULL");
        return UnitValue.INSTANCE;
    }
}
