/*
 * Moves the schema from version 16 to 17 by giving fibu_slide_v2 a launchesGame integer column
 * with default 0. The column is first added in place. The table is then rebuilt: a new table is
 * created with the full definition, rows are copied, the old table is dropped, the new one is
 * renamed and its planetId index is rebuilt, and the statements rely on this order.
 */
package dev.tellario.app.db

import unnamed.h26
import unnamed.qy
import unnamed.sg6
import unnamed.yb8

class FibuDatabase_AutoMigration_16_17_Impl : h26(16, 17) {
    override suspend fun a(connection: yb8) {
        sg6.h(connection, "ALTER TABLE `fibu_slide_v2` ADD COLUMN `launchesGame` INTEGER NOT NULL DEFAULT 0")
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `_new_fibu_slide_v2` (`id` TEXT NOT NULL, `planetId` TEXT NOT NULL, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `slideType` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `estimatedMinutes` REAL NOT NULL, `isRequired` INTEGER NOT NULL, `isCoreConcept` INTEGER NOT NULL, `launchesGame` INTEGER NOT NULL DEFAULT 0, `isPublished` INTEGER NOT NULL, `version` REAL NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `title` TEXT, `celebrationHeadline` TEXT, `celebrationMessage` TEXT, `celebrationQuote` TEXT, `interactionType` TEXT, `interactionMode` TEXT, `interactionHint` TEXT, `interactionExplanation` TEXT, `interactionDataJson` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`planetId`) REFERENCES `fibu_planet`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // launchesGame is not in the copied column list, so every copied row takes the default 0.
        sg6.h(connection, "INSERT INTO `_new_fibu_slide_v2` (`id`,`planetId`,`slug`,`ordinal`,`slideType`,`difficulty`,`estimatedMinutes`,`isRequired`,`isCoreConcept`,`isPublished`,`version`,`createdAt`,`updatedAt`,`title`,`celebrationHeadline`,`celebrationMessage`,`celebrationQuote`,`interactionType`,`interactionMode`,`interactionHint`,`interactionExplanation`,`interactionDataJson`,`syncedAt`) SELECT `id`,`planetId`,`slug`,`ordinal`,`slideType`,`difficulty`,`estimatedMinutes`,`isRequired`,`isCoreConcept`,`isPublished`,`version`,`createdAt`,`updatedAt`,`title`,`celebrationHeadline`,`celebrationMessage`,`celebrationQuote`,`interactionType`,`interactionMode`,`interactionHint`,`interactionExplanation`,`interactionDataJson`,`syncedAt` FROM `fibu_slide_v2`")
        // The old table must go before the rename, since its name is still in use.
        sg6.h(connection, "DROP TABLE `fibu_slide_v2`")
        sg6.h(connection, "ALTER TABLE `_new_fibu_slide_v2` RENAME TO `fibu_slide_v2`")
        // SQLite removed the index along with the dropped table, so it is built again on the
        // renamed table.
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_slide_v2_planetId` ON `fibu_slide_v2` (`planetId`)")
        qy.j0(connection, "fibu_slide_v2")
    }
}
