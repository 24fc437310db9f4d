/*
 * Implements FibuDatabase with one holder field per DAO, getters that return those DAOs, the
 * ordered list of migration steps, the table names passed to yo4, and two maps keyed by the DAO
 * classes. Each getter returns its own field's getValue() cast to that DAO type, so a field and
 * its getter must stay paired. The 17 holder fields are built during construction in declaration
 * order, each from this instance and its own integer. Methods a, b, c, e, f and g create new
 * objects on every call, so nothing they return is shared between callers.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.gx7;
import unnamed.jt2;
import unnamed.w33;
import unnamed.xf9;
import unnamed.y33;
import unnamed.yo4;

public final class FibuDatabase_Impl extends FibuDatabase {
    /**
     * The integers are all distinct, from 0 to 16, but they do not follow field order:
     * universeCacheDaoLazy has 15 and syncMetaDaoLazy has 16, while galaxyCacheDaoLazy has 1. When
     * moving lines, keep each number with its own field.
     */
    public final xf9 userProgressDaoLazy = new xf9(new w33(this, 0));
    public final xf9 universeCacheDaoLazy = new xf9(new w33(this, 15));
    public final xf9 syncMetaDaoLazy = new xf9(new w33(this, 16));
    public final xf9 galaxyCacheDaoLazy = new xf9(new w33(this, 1));
    public final xf9 planetCacheDaoLazy = new xf9(new w33(this, 2));
    public final xf9 planetProgressCacheDaoLazy = new xf9(new w33(this, 3));
    public final xf9 slideCacheDaoLazy = new xf9(new w33(this, 4));
    public final xf9 slideProgressCacheDaoLazy = new xf9(new w33(this, 5));
    public final xf9 slideV2CacheDaoLazy = new xf9(new w33(this, 6));
    public final xf9 slideV2BlockCacheDaoLazy = new xf9(new w33(this, 7));
    public final xf9 offlineEventDaoLazy = new xf9(new w33(this, 8));
    public final xf9 notificationCacheDaoLazy = new xf9(new w33(this, 9));
    /**
     * Several field names leave out Cache while their getters keep it (bookmarkCollectionDaoLazy
     * backs getBookmarkCollectionCacheDao), so search by getter body, not by name, when renaming.
     */
    public final xf9 bookmarkCollectionDaoLazy = new xf9(new w33(this, 10));
    public final xf9 bookmarkDaoLazy = new xf9(new w33(this, 11));
    public final xf9 playgroundSandboxDaoLazy = new xf9(new w33(this, 12));
    public final xf9 playgroundSandboxFileDaoLazy = new xf9(new w33(this, 13));
    public final xf9 pendingBadgeUnlockDaoLazy = new xf9(new w33(this, 14));

    /**
     * Returns a new list of 21 steps, from 1_2 through 21_22, in ascending order, each step ending
     * where the next one starts; the three shown above pass 7,8, then 8,9, then 9,10 to their
     * superclass. The autoMigrationSpecs argument is never read.
     */
    @Override
    public List a(LinkedHashMap autoMigrationSpecs) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FibuDatabase_AutoMigration_1_2_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_2_3_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_3_4_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_4_5_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_5_6_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_6_7_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_7_8_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_8_9_Impl());
        // This step must stay after 8_9, because it reads the sandboxes table that 8_9 creates.
        arrayList.add(new FibuDatabase_AutoMigration_9_10_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_10_11_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_11_12_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_12_13_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_13_14_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_14_15_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_15_16_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_16_17_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_17_18_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_18_19_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_19_20_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_20_21_Impl());
        arrayList.add(new FibuDatabase_AutoMigration_21_22_Impl());
        return arrayList;
    }

    /**
     * Passes this instance, two separate empty maps and 17 table names, one for each DAO field;
     * every name must match the exact name in its CREATE statement, and only user_progress lacks
     * the fibu_ prefix.
     */
    @Override
    public yo4 b() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The bookmark, playground and pending-badge names here are the tables that the 7_8, 8_9
        // and 9_10 steps create.
        return new yo4(this, new LinkedHashMap(), linkedHashMap, "user_progress", "fibu_universe", "fibu_sync_meta", "fibu_galaxy", "fibu_planet", "fibu_planet_progress", "fibu_slide", "fibu_slide_progress", "fibu_offline_events", "fibu_notifications", "fibu_bookmark_collections", "fibu_bookmarks", "fibu_playground_sandboxes", "fibu_playground_sandbox_files", "fibu_pending_badge_unlocks", "fibu_slide_v2", "fibu_slide_v2_block");
    }

    /**
     * Returns a new y33 bound to this instance on each call; this class keeps no reference to it.
     */
    @Override
    public y33 c() {
        return new y33(this);
    }

    /**
     * Returns a new empty set, so anything a caller adds does not carry over to later calls.
     */
    @Override
    public Set e() {
        return new LinkedHashSet();
    }

    /**
     * Maps each of the 17 DAO implementation classes, keyed through gx7.a, to the same value
     * jt2.a, in the same order as the fields above. Adding a DAO means adding a field, a getter
     * and an entry here and in g.
     */
    @Override
    public Map f() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(gx7.a(UserProgressDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(UniverseCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SyncMetaDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(GalaxyCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlanetCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlanetProgressCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideProgressCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideV2CacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideV2BlockCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(OfflineEventDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(NotificationCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(BookmarkCollectionCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(BookmarkCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlaygroundSandboxDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlaygroundSandboxFileDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PendingBadgeUnlockCacheDao_Impl.class), jt2.a);
        return linkedHashMap;
    }

    /**
     * Holds the same 17 keys, order and values as f but is a separate map, so an entry added to
     * only one of the two makes them differ.
     */
    @Override
    public Map g() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(gx7.a(UserProgressDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(UniverseCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SyncMetaDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(GalaxyCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlanetCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlanetProgressCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideProgressCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideV2CacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(SlideV2BlockCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(OfflineEventDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(NotificationCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(BookmarkCollectionCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(BookmarkCacheDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlaygroundSandboxDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PlaygroundSandboxFileDao_Impl.class), jt2.a);
        linkedHashMap.put(gx7.a(PendingBadgeUnlockCacheDao_Impl.class), jt2.a);
        return linkedHashMap;
    }

    /**
     * The getters are in alphabetical order by DAO class, not field order. Each cast throws
     * ClassCastException if its holder yields a different type.
     */
    @Override
    public BookmarkCollectionCacheDao_Impl getBookmarkCollectionCacheDao() {
        return (BookmarkCollectionCacheDao_Impl) this.bookmarkCollectionDaoLazy.getValue();
    }

    /**
     * Backed by bookmarkDaoLazy, the holder built with 11.
     */
    @Override
    public BookmarkCacheDao_Impl getBookmarkCacheDao() {
        return (BookmarkCacheDao_Impl) this.bookmarkDaoLazy.getValue();
    }

    @Override
    public GalaxyCacheDao_Impl getGalaxyCacheDao() {
        return (GalaxyCacheDao_Impl) this.galaxyCacheDaoLazy.getValue();
    }

    @Override
    public NotificationCacheDao_Impl getNotificationCacheDao() {
        return (NotificationCacheDao_Impl) this.notificationCacheDaoLazy.getValue();
    }

    @Override
    public OfflineEventDao_Impl getOfflineEventDao() {
        return (OfflineEventDao_Impl) this.offlineEventDaoLazy.getValue();
    }

    @Override
    public PendingBadgeUnlockCacheDao_Impl getPendingBadgeUnlockCacheDao() {
        return (PendingBadgeUnlockCacheDao_Impl) this.pendingBadgeUnlockDaoLazy.getValue();
    }

    @Override
    public PlanetCacheDao_Impl getPlanetCacheDao() {
        return (PlanetCacheDao_Impl) this.planetCacheDaoLazy.getValue();
    }

    @Override
    public PlanetProgressCacheDao_Impl getPlanetProgressCacheDao() {
        return (PlanetProgressCacheDao_Impl) this.planetProgressCacheDaoLazy.getValue();
    }

    /**
     * Backed by the holder built with 12; the sandboxes table it belongs to has no code column
     * from the 9_10 step on.
     */
    @Override
    public PlaygroundSandboxDao_Impl getPlaygroundSandboxDao() {
        return (PlaygroundSandboxDao_Impl) this.playgroundSandboxDaoLazy.getValue();
    }

    /**
     * Backed by the holder built with 13; rows migrated by 9_10 share their id with their sandbox.
     */
    @Override
    public PlaygroundSandboxFileDao_Impl getPlaygroundSandboxFileDao() {
        return (PlaygroundSandboxFileDao_Impl) this.playgroundSandboxFileDaoLazy.getValue();
    }

    @Override
    public SlideCacheDao_Impl getSlideCacheDao() {
        return (SlideCacheDao_Impl) this.slideCacheDaoLazy.getValue();
    }

    @Override
    public SlideProgressCacheDao_Impl getSlideProgressCacheDao() {
        return (SlideProgressCacheDao_Impl) this.slideProgressCacheDaoLazy.getValue();
    }

    @Override
    public SlideV2BlockCacheDao_Impl getSlideV2BlockCacheDao() {
        return (SlideV2BlockCacheDao_Impl) this.slideV2BlockCacheDaoLazy.getValue();
    }

    @Override
    public SlideV2CacheDao_Impl getSlideV2CacheDao() {
        return (SlideV2CacheDao_Impl) this.slideV2CacheDaoLazy.getValue();
    }

    /**
     * Backed by syncMetaDaoLazy, built with 16, the highest index.
     */
    @Override
    public SyncMetaDao_Impl getSyncMetaDao() {
        return (SyncMetaDao_Impl) this.syncMetaDaoLazy.getValue();
    }

    @Override
    public UniverseCacheDao_Impl getUniverseCacheDao() {
        return (UniverseCacheDao_Impl) this.universeCacheDaoLazy.getValue();
    }

    /**
     * Backed by the first declared field, the holder built with 0.
     */
    @Override
    public UserProgressDao_Impl getUserProgressDao() {
        return (UserProgressDao_Impl) this.userProgressDaoLazy.getValue();
    }
}
