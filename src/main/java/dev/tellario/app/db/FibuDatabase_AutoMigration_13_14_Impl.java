/*
 * Moves the schema from version 13 to 14 by creating the second-generation slide table and its
 * block table, each with an index on its parent id. Slides hang off planets through a cascading
 * foreign key, while blocks point to slides by slideId alone.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Creates `fibu_slide_v2` and `fibu_slide_v2_block` tables.
 * Additive only — no existing tables touched.
 */
public final class FibuDatabase_AutoMigration_13_14_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_13_14_Impl() {
        super(13, 14);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Unlike fibu_slide, version is REAL here, there is no gemReward or heartCost, and the
        // celebration and interaction fields are separate columns. When foreign keys are enforced,
        // deleting a planet deletes its slides.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_slide_v2` (`id` TEXT NOT NULL, `planetId` TEXT NOT NULL, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `slideType` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `estimatedMinutes` REAL NOT NULL, `isRequired` INTEGER NOT NULL, `isCoreConcept` INTEGER NOT NULL, `isPublished` INTEGER NOT NULL, `version` REAL NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `title` TEXT, `celebrationHeadline` TEXT, `celebrationMessage` TEXT, `celebrationQuote` TEXT, `interactionType` TEXT, `interactionMode` TEXT, `interactionHint` TEXT, `interactionExplanation` TEXT, `interactionDataJson` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`planetId`) REFERENCES `fibu_planet`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_slide_v2_planetId` ON `fibu_slide_v2` (`planetId`)");
        // No foreign key on slideId, so removing a slide leaves its blocks in place; orderIndex is
        // an INTEGER, unlike the REAL ordinal on slides.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_slide_v2_block` (`id` TEXT NOT NULL, `slideId` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `blockType` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `videoManifestUrl` TEXT, `videoFileId` TEXT, PRIMARY KEY(`id`))");
        // Lets lookups of all blocks for one slideId avoid a full table scan.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_slide_v2_block_slideId` ON `fibu_slide_v2_block` (`slideId`)");
        return UnitValue.INSTANCE;
    }
}
