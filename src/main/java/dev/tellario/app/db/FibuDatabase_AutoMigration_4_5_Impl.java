/*
 * Moves the schema from version 4 to 5 by creating a per-planet progress table keyed by planetId,
 * with isDirty indexed as in fibu_slide_progress.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `fibu_planet_progress` table.
 */
public final class FibuDatabase_AutoMigration_4_5_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Has no foreign key to fibu_planet, so progress outlives deleted planets. slidesCompleted
        // and totalSlides are REAL, and completedAt is the only nullable column.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_planet_progress` (`planetId` TEXT NOT NULL, `completed` INTEGER NOT NULL, `progressPercent` REAL NOT NULL, `slidesCompleted` REAL NOT NULL, `totalSlides` REAL NOT NULL, `masteryScore` REAL NOT NULL, `bestScore` REAL NOT NULL, `totalTimeSpent` REAL NOT NULL, `updatedAt` TEXT NOT NULL, `completedAt` TEXT, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`planetId`))");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_planet_progress_isDirty` ON `fibu_planet_progress` (`isDirty`)");
        return UnitValue.INSTANCE;
    }
}
