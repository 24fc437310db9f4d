/*
 * Adds two standalone tables: playground sandboxes, which hold their code directly, and pending
 * badge unlocks, keyed by badgeId; neither table gets an index.
 */
package dev.tellario.app.db;

import unnamed.h26;
import unnamed.it1;
import unnamed.l4a;
import unnamed.sg6;
import unnamed.yb8;

public final class FibuDatabase_AutoMigration_8_9_Impl extends h26 {
    public FibuDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override
    public Object a(yb8 connection, it1 continuation) {
        // updatedAt is stored here as an INTEGER, unlike the TEXT timestamps in the bookmark
        // tables.
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `fibu_playground_sandboxes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sg6.h(connection, "CREATE TABLE IF NOT EXISTS `fibu_pending_badge_unlocks` (`badgeId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT NOT NULL, `unlockedAtMs` INTEGER NOT NULL, PRIMARY KEY(`badgeId`))");
        return l4a.a;
    }
}
