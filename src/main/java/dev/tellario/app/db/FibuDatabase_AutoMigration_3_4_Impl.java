/*
 * Moves the schema from version 3 to 4 by creating the slide cache table under planets and a
 * per-slide progress table. Progress rows carry an indexed isDirty flag, the same pattern
 * fibu_planet_progress follows from the 4→5 step.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `fibu_slide` and `fibu_slide_progress` tables.
 * FKs: slide→planet (CASCADE).
 */
public final class FibuDatabase_AutoMigration_3_4_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Here version is TEXT, unlike the REAL version in fibu_slide_v2.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_slide` (`id` TEXT NOT NULL, `planetId` TEXT NOT NULL, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `slideType` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `gemReward` REAL NOT NULL, `heartCost` REAL NOT NULL, `estimatedMinutes` REAL NOT NULL, `isRequired` INTEGER NOT NULL, `isPublished` INTEGER NOT NULL, `version` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `title` TEXT, `contentJson` TEXT, `interactionType` TEXT, `interactionDataJson` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`planetId`) REFERENCES `fibu_planet`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_slide_planetId` ON `fibu_slide` (`planetId`)");
        // Keyed by slideId with no foreign key, so progress rows remain after a slide or planet is
        // deleted.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_slide_progress` (`slideId` TEXT NOT NULL, `completed` INTEGER NOT NULL, `timeSpentSeconds` REAL NOT NULL, `currentStateJson` TEXT, `updatedAt` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`slideId`))");
        // Indexing isDirty lets queries select flagged rows without a full scan.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_slide_progress_isDirty` ON `fibu_slide_progress` (`isDirty`)");
        return UnitValue.INSTANCE;
    }
}
