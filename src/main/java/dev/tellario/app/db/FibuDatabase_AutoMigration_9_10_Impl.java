/*
 * Moves each sandbox's code into a new files table, then rebuilds the sandboxes table without its
 * code column by copying rows into a temporary table, dropping the old table and renaming the
 * copy. The order matters: files are copied while the code column still exists, and the old table
 * is dropped only after both copies have finished.
 */
package dev.tellario.app.db;

import unnamed.h26;
import unnamed.it1;
import unnamed.l4a;
import unnamed.sg6;
import unnamed.yb8;

public final class FibuDatabase_AutoMigration_9_10_Impl extends h26 {
    public FibuDatabase_AutoMigration_9_10_Impl() {
        super(9, 10);
    }

    @Override
    public Object a(yb8 connection, it1 continuation) {
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `fibu_playground_sandbox_files` (`id` TEXT NOT NULL, `sandboxId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `content` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sg6.h(connection, "CREATE INDEX IF NOT EXISTS `index_fibu_playground_sandbox_files_sandboxId` ON `fibu_playground_sandbox_files` (`sandboxId`)");
        // Each existing sandbox's code becomes the first file of that sandbox.
        sg6.h(connection, "INSERT INTO `fibu_playground_sandbox_files` (`id`,`sandboxId`,`fileName`,`content`,`orderIndex`) SELECT `id`,`id`,'main',`code`,0 FROM `fibu_playground_sandboxes`");
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `_new_fibu_playground_sandboxes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The code column is not copied here, because its content has already been moved into the
        // files table above.
        sg6.h(connection, "INSERT INTO `_new_fibu_playground_sandboxes` (`id`,`title`,`language`,`updatedAt`) SELECT `id`,`title`,`language`,`updatedAt` FROM `fibu_playground_sandboxes`");
        sg6.h(connection, "DROP TABLE `fibu_playground_sandboxes`");
        // The rename restores the original table name, which the later table list in
        // FibuDatabase_Impl.b still uses.
        sg6.h(connection, "ALTER TABLE `_new_fibu_playground_sandboxes` RENAME TO `fibu_playground_sandboxes`");
        return l4a.a;
    }
}
