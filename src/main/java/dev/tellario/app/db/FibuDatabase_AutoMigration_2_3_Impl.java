/*
 * Moves the schema from version 2 to 3 by creating the galaxy and planet cache tables beneath
 * universes. Each parent-id column gets an index, so lookups and cascades by parent id can use it.
 */
package dev.tellario.app.db;

import unnamed.CoroutineContinuation;
import unnamed.SchemaMigration;
import unnamed.SqlConnection;
import unnamed.SqlExecutor;
import unnamed.UnitValue;

/**
 * Adds `fibu_galaxy` and `fibu_planet` tables.
 * FKs: galaxy→universe (CASCADE), planet→galaxy (CASCADE).
 */
public final class FibuDatabase_AutoMigration_2_3_Impl extends SchemaMigration {
    public FibuDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public final Object migrate(SqlConnection db, CoroutineContinuation $completion) {
        // Cascading deletes run only when SQLite foreign-key enforcement is on for the connection.
        // In that case an insert also needs universeId to match an existing universe id.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_galaxy` (`id` TEXT NOT NULL, `universeId` TEXT NOT NULL, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `isPublished` INTEGER NOT NULL, `name` TEXT, `thumbnailUrl` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`universeId`) REFERENCES `fibu_universe`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_galaxy_universeId` ON `fibu_galaxy` (`universeId`)");
        // parentPlanetId is nullable and has no foreign key, so a planet may point at a parent
        // that does not exist.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `fibu_planet` (`id` TEXT NOT NULL, `galaxyId` TEXT NOT NULL, `parentPlanetId` TEXT, `slug` TEXT NOT NULL, `ordinal` REAL NOT NULL, `isPublished` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `planetType` TEXT NOT NULL, `gameType` TEXT, `name` TEXT, `coverImageUrl` TEXT, `sectionImageUrl` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`galaxyId`) REFERENCES `fibu_galaxy`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_planet_galaxyId` ON `fibu_planet` (`galaxyId`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_fibu_planet_parentPlanetId` ON `fibu_planet` (`parentPlanetId`)");
        return UnitValue.INSTANCE;
    }
}
