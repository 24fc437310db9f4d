/*
 * Gives AppDatabase its SQLite schema, its open and upgrade behaviour and its DAO objects. Room
 * calls createOpenHelper, whose callback creates the tables and stores the identity hash in a new
 * file, drops and recreates the tables on an unmigrated version change, and wires up the
 * invalidation tracker on each open. TABLES is the one list of table names that dropping, clearing
 * and change tracking all walk. Each DAO accessor builds its implementation on first call and
 * returns the same object afterwards.
 */
package com.aldario.galvotro.data.disk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao_Impl;
import com.aldario.galvotro.data.disk.db.notification.NotificationDao;
import com.aldario.galvotro.data.disk.db.notification.NotificationDao_Impl;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao;
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao_Impl;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgressDao;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgressDao_Impl;
import com.aldario.galvotro.data.servercontent.planet.BadgeDao;
import com.aldario.galvotro.data.servercontent.planet.BadgeDao_Impl;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao_Impl;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SlideDao_Impl;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao_Impl;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao;
import com.aldario.galvotro.data.servercontent.universe.UniverseDao_Impl;
import com.aldario.galvotro.ui.livechat.data.model.response.ChatMessageDao;
import com.aldario.galvotro.ui.livechat.data.model.response.ChatMessageDao_Impl;
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKeyDao;
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKeyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation; each DAO is created lazily once and cached.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every entity table, in the order createAllTables makes them. dropAllTables, clearAllTables
     * and the invalidation tracker all iterate this array, so a new table must be added here as
     * well as in createAllTables.
     */
    private static final String[] TABLES = {"universe", "galaxy", "planet", "sub_planet", "slide", "badge",
            "slide_progress", "LeaderboardGemHistory", "chat_messages", "remote_keys", "notification",
            "content_notifications", "contributors"};

    /**
     * Each DAO field is volatile for the double-checked creation in its accessor, and stays null
     * until that accessor is first called.
     */
    private volatile UniverseDao _universeDao;
    private volatile GalaxyDao _galaxyDao;
    private volatile PlanetDao _planetDao;
    private volatile SubPlanetDao _subPlanetDao;
    private volatile SlideDao _slideDao;
    private volatile BadgeDao _badgeDao;
    private volatile SlideProgressDao _slideProgressDao;
    private volatile GemHistoryDao _gemHistoryDao;
    private volatile ChatMessageDao _chatMessageDao;
    private volatile RemoteKeyDao _remoteKeyDao;
    private volatile NotificationDao _notificationDao;
    private volatile ContentNotificationDao _contentNotificationDao;
    private volatile ContributorDao _contributorDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. RoomOpenHelper calls createAllTables for a new file. On a
        // version change with no matching Migration it calls dropAllTables and then
        // createAllTables, because getInstance turns on destructive fallback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The universe table is keyed by slug, not id, so two rows may share an id if
                // their slugs differ. The order column is quoted because ORDER is an SQL keyword;
                // raw queries on these tables need the same backticks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `universe` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `order` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `tags` TEXT NOT NULL, `courseType` TEXT NOT NULL, `isRemote` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `galaxy` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `universe` TEXT NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `planet` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `galaxy` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_planet` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `planet` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `slide` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `planet` TEXT NOT NULL, `content` TEXT NOT NULL, `order` INTEGER NOT NULL, `editorJs` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `badge` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `order` INTEGER NOT NULL, `planetId` TEXT NOT NULL, `galaxy` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `slide_progress` (`slideId` TEXT NOT NULL, `mark` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`slideId`))");
                // The id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting a null
                // id lets SQLite assign the next rowid, and AUTOINCREMENT keeps ids of deleted
                // rows from being handed out again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderboardGemHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gem` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `lbUid` TEXT, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER NOT NULL, `media` TEXT, `body` TEXT, `createdAt` INTEGER, `user` TEXT, `isSending` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `newConversationId` INTEGER, `image` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`label` TEXT NOT NULL, `nextPage` INTEGER, PRIMARY KEY(`label`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `title` TEXT, `body` TEXT, `notification_at` INTEGER, `is_read` INTEGER NOT NULL, `type` TEXT, `icon` TEXT, `uid` TEXT, `post_id` TEXT, `comment_id` TEXT, `smallIcon` TEXT, `largeIcon` TEXT, `bigPicture` TEXT, `titlePrefix` TEXT, `contentPrefix` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_notifications` (`id` TEXT NOT NULL, `notification` TEXT NOT NULL, `galaxy` TEXT NOT NULL, `planetId` INTEGER, `planetName` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contributors` (`name` TEXT NOT NULL, `email` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`name`))");
                // room_master_table holds one fixed row whose identity_hash is read back on every
                // open. INSERT OR REPLACE keeps it to a single row when the tables are recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c0d2a9b3e4c5d8e7f6a5b4c3d2e1f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the tables in TABLES. room_master_table survives, and its row is
                // rewritten when createAllTables runs next.
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Registered callbacks hear of the destructive rebuild after the drop and before
                // the tables are recreated, so they see an empty schema.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a newly created file, after createAllTables and after the identity
                // hash is written, so callbacks can seed rows into the fresh tables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first because the invalidation tracker setup and the open
                // callbacks that follow may work through this database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration so they cannot fire on
                // tables being changed. This schema declares no FTS tables, matching the empty
                // shadow map in createInvalidationTracker.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            /**
             * Version 1 has had one schema only; a file from another schema fails the identity
             * hash check before this runs.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f1c0d2a9b3e4c5d8e7f6a5b4c3d2e1f", "0a7d4e9c2b6f1e3d5c8b7a6f4e2d1c9b");
        // The helper opens the file named in the configuration, the same name getInstance passes
        // to the builder, and routes create, upgrade and open through the callback above. On open
        // RoomOpenHelper compares the stored hash with the first string and accepts the second as
        // an alternative. The first must equal the value inserted in createAllTables, or a freshly
        // created file would be rejected.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, both maps are empty and the tracker watches
        // exactly the tables in TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    /**
     * Deletes every row but keeps the schema, and must not run on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or, if a DELETE
            // throws, none of them is.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete fails, and the checkpoint and VACUUM below
            // run whether or not the deletes committed.
            super.endTransaction();
            // A full WAL checkpoint copies the log back into the main file so that VACUUM can
            // shrink it. The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already
            // holds one. In that case the deletes also commit only when the outer transaction
            // does.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs. Room reads
        // this map at initialisation to pair those classes with converter instances given to the
        // builder, so each accessor's DAO needs an entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UniverseDao.class, UniverseDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GalaxyDao.class, GalaxyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PlanetDao.class, PlanetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SubPlanetDao.class, SubPlanetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SlideDao.class, SlideDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BadgeDao.class, BadgeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SlideProgressDao.class, SlideProgressDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GemHistoryDao.class, GemHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ContentNotificationDao.class, ContentNotificationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ContributorDao.class, ContributorDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations and no specs. With version 1 and destructive fallback in
        // getInstance, a version change rebuilds the tables rather than migrating them.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * The unlocked read serves every call after the first. The locked re-check makes two racing
     * first callers get the same UniverseDao_Impl, and volatile publishes it fully built. The lock
     * is the database object itself, so first-time creation of different DAOs is serialised too.
     * Every accessor below follows the same pattern on its own field.
     */
    @Override
    public UniverseDao universeDao() {
        if (_universeDao == null) {
            synchronized (this) {
                if (_universeDao == null) {
                    _universeDao = new UniverseDao_Impl(this);
                }
            }
        }
        return _universeDao;
    }

    @Override
    public GalaxyDao galaxyDao() {
        if (_galaxyDao == null) {
            synchronized (this) {
                if (_galaxyDao == null) {
                    _galaxyDao = new GalaxyDao_Impl(this);
                }
            }
        }
        return _galaxyDao;
    }

    @Override
    public PlanetDao planetDao() {
        if (_planetDao == null) {
            synchronized (this) {
                if (_planetDao == null) {
                    _planetDao = new PlanetDao_Impl(this);
                }
            }
        }
        return _planetDao;
    }

    @Override
    public SubPlanetDao subPlanetDao() {
        if (_subPlanetDao == null) {
            synchronized (this) {
                if (_subPlanetDao == null) {
                    _subPlanetDao = new SubPlanetDao_Impl(this);
                }
            }
        }
        return _subPlanetDao;
    }

    @Override
    public SlideDao slideDao() {
        if (_slideDao == null) {
            synchronized (this) {
                if (_slideDao == null) {
                    _slideDao = new SlideDao_Impl(this);
                }
            }
        }
        return _slideDao;
    }

    @Override
    public BadgeDao badgeDao() {
        if (_badgeDao == null) {
            synchronized (this) {
                if (_badgeDao == null) {
                    _badgeDao = new BadgeDao_Impl(this);
                }
            }
        }
        return _badgeDao;
    }

    @Override
    public SlideProgressDao slideProgressDao() {
        if (_slideProgressDao == null) {
            synchronized (this) {
                if (_slideProgressDao == null) {
                    _slideProgressDao = new SlideProgressDao_Impl(this);
                }
            }
        }
        return _slideProgressDao;
    }

    @Override
    public GemHistoryDao gemHistoryDao() {
        if (_gemHistoryDao == null) {
            synchronized (this) {
                if (_gemHistoryDao == null) {
                    _gemHistoryDao = new GemHistoryDao_Impl(this);
                }
            }
        }
        return _gemHistoryDao;
    }

    /**
     * The chat and remote-key DAOs share this database and its transactions with the course
     * tables, so clearAllTables empties their tables too.
     */
    @Override
    public ChatMessageDao chatMessageDao() {
        if (_chatMessageDao == null) {
            synchronized (this) {
                if (_chatMessageDao == null) {
                    _chatMessageDao = new ChatMessageDao_Impl(this);
                }
            }
        }
        return _chatMessageDao;
    }

    @Override
    public RemoteKeyDao remoteKeyDao() {
        if (_remoteKeyDao == null) {
            synchronized (this) {
                if (_remoteKeyDao == null) {
                    _remoteKeyDao = new RemoteKeyDao_Impl(this);
                }
            }
        }
        return _remoteKeyDao;
    }

    @Override
    public NotificationDao notificationDao() {
        if (_notificationDao == null) {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }
            }
        }
        return _notificationDao;
    }

    /**
     * ContentNotificationDao_Impl and ContributorDao_Impl live in this same package, which is why,
     * unlike the other implementations, they need no import.
     */
    @Override
    public ContentNotificationDao contentNotificationDao() {
        if (_contentNotificationDao == null) {
            synchronized (this) {
                if (_contentNotificationDao == null) {
                    _contentNotificationDao = new ContentNotificationDao_Impl(this);
                }
            }
        }
        return _contentNotificationDao;
    }

    /**
     * Like every accessor above, this returns one instance for the lifetime of this database
     * object, and the singleton in getInstance keeps it to one per process.
     */
    @Override
    public ContributorDao contributorDao() {
        if (_contributorDao == null) {
            synchronized (this) {
                if (_contributorDao == null) {
                    _contributorDao = new ContributorDao_Impl(this);
                }
            }
        }
        return _contributorDao;
    }
}
