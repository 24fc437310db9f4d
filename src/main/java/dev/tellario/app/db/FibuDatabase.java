/*
 * Declares the database's entry point for data access: an abstract extension of DatabaseBase with
 * one accessor per DAO, each typed as a concrete implementation class. Callers fetch a DAO here
 * and run their reads and writes through it. The numbered migration steps in this package create
 * and alter the tables those DAOs use. A DAO query that touches a column added at some version
 * therefore needs the stored database to have reached that version first.
 */
package dev.tellario.app.db;

import dev.tellario.app.db.dao.BookmarkCacheDao_Impl;
import dev.tellario.app.db.dao.BookmarkCollectionCacheDao_Impl;
import dev.tellario.app.db.dao.GalaxyCacheDao_Impl;
import dev.tellario.app.db.dao.NotificationCacheDao_Impl;
import dev.tellario.app.db.dao.OfflineEventDao_Impl;
import dev.tellario.app.db.dao.PendingBadgeUnlockCacheDao_Impl;
import dev.tellario.app.db.dao.PlanetCacheDao_Impl;
import dev.tellario.app.db.dao.PlanetProgressCacheDao_Impl;
import dev.tellario.app.db.dao.PlaygroundSandboxDao_Impl;
import dev.tellario.app.db.dao.PlaygroundSandboxFileDao_Impl;
import dev.tellario.app.db.dao.SlideCacheDao_Impl;
import dev.tellario.app.db.dao.SlideProgressCacheDao_Impl;
import dev.tellario.app.db.dao.SlideV2BlockCacheDao_Impl;
import dev.tellario.app.db.dao.SlideV2CacheDao_Impl;
import dev.tellario.app.db.dao.SyncMetaDao_Impl;
import dev.tellario.app.db.dao.UniverseCacheDao_Impl;
import dev.tellario.app.db.dao.UserProgressDao_Impl;

import unnamed.DatabaseBase;

/**
 * Nothing here is implemented, so a usable instance must come from a subclass that supplies all
 * seventeen accessors.
 */
public abstract class FibuDatabase extends DatabaseBase {
    public abstract BookmarkCollectionCacheDao_Impl getBookmarkCollectionCacheDao();

    public abstract BookmarkCacheDao_Impl getBookmarkCacheDao();

    public abstract GalaxyCacheDao_Impl getGalaxyCacheDao();

    public abstract NotificationCacheDao_Impl getNotificationCacheDao();

    /**
     * Backs the fibu_offline_events queue created in the 5→6 step.
     */
    public abstract OfflineEventDao_Impl getOfflineEventDao();

    public abstract PendingBadgeUnlockCacheDao_Impl getPendingBadgeUnlockCacheDao();

    public abstract PlanetCacheDao_Impl getPlanetCacheDao();

    public abstract PlanetProgressCacheDao_Impl getPlanetProgressCacheDao();

    public abstract PlaygroundSandboxDao_Impl getPlaygroundSandboxDao();

    public abstract PlaygroundSandboxFileDao_Impl getPlaygroundSandboxFileDao();

    public abstract SlideCacheDao_Impl getSlideCacheDao();

    public abstract SlideProgressCacheDao_Impl getSlideProgressCacheDao();

    /**
     * Blocks in fibu_slide_v2_block are tied to slides only by slideId, with no foreign key, so
     * slide deletions do not reach them.
     */
    public abstract SlideV2BlockCacheDao_Impl getSlideV2BlockCacheDao();

    public abstract SlideV2CacheDao_Impl getSlideV2CacheDao();

    public abstract SyncMetaDao_Impl getSyncMetaDao();

    public abstract UniverseCacheDao_Impl getUniverseCacheDao();

    public abstract UserProgressDao_Impl getUserProgressDao();
}
