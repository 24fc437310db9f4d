/*
 * Creates the bookmark tables in one step: a collections table keyed by a text id, and a bookmarks
 * table keyed by its own text id. It then adds four single-column indexes on the bookmarks table,
 * each after the table it names.
 */
package dev.tellario.app.db;

import unnamed.h26;
import unnamed.it1;
import unnamed.l4a;
import unnamed.sg6;
import unnamed.yb8;

public final class FibuDatabase_AutoMigration_7_8_Impl extends h26 {
    public FibuDatabase_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    @Override
    public Object a(yb8 connection, it1 continuation) {
        // IF NOT EXISTS makes the statement do nothing when a table of this name is already
        // present, so such a table keeps its old columns and rows.
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `fibu_bookmark_collections` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `bookmarkCount` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // collectionId is nullable and no foreign key links it to the collections table, so a
        // bookmark can have no collection.
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `fibu_bookmarks` (`id` TEXT NOT NULL, `collectionId` TEXT, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `note` TEXT, `planetId` TEXT, `slideId` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_bookmarks_collectionId` ON `fibu_bookmarks` (`collectionId`)");
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_bookmarks_planetId` ON `fibu_bookmarks` (`planetId`)");
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_bookmarks_slideId` ON `fibu_bookmarks` (`slideId`)");
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_bookmarks_createdAt` ON `fibu_bookmarks` (`createdAt`)");
        return l4a.a;
    }
}
