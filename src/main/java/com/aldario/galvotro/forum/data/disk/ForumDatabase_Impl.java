/*
 * Builds the Room database for the forum cache: createOpenHelper hands Room a delegate that
 * creates, drops and reports on the five tables, and the helper factory from the configuration
 * wraps it. The TABLES array is the one list that table dropping, row clearing and the
 * invalidation tracker all walk, so a table added to the schema must also be added there. onOpen
 * publishes the open database and starts table tracking before any registered callback runs. Each
 * DAO getter builds its implementation at most once per database instance and hands every caller
 * that same object.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation; each DAO is created lazily once and cached.
 */
public final class ForumDatabase_Impl extends ForumDatabase {
    /**
     * The invalidation tracker watches exactly these names, so a table left out would be neither
     * dropped, cleared nor observed for changes.
     */
    private static final String[] TABLES = {"posts", "moderators", "MetaData", "users", "following"};

    /**
     * Volatile, so a DAO written inside the synchronized block of its getter is seen fully built
     * by threads that read the field without taking the lock.
     */
    private volatile PostDao _postDao;
    private volatile FollowingDao _followingDao;
    private volatile ModeratorDao _moderatorDao;
    private volatile MetaDataDao _metaDataDao;
    private volatile UserDao _userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 9, as the @Database annotation says.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // frmId is the key, so a REPLACE insert of a post with an existing frmId
                // overwrites that row; time and isPinned may be NULL, while the counters and flags
                // must always be set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`post` TEXT NOT NULL, `userId` TEXT NOT NULL, `frmId` TEXT NOT NULL, `time` INTEGER, `likes` INTEGER NOT NULL, `cmtCount` INTEGER NOT NULL, `user` TEXT, `tag` TEXT, `photos` TEXT, `liked` INTEGER NOT NULL, `superPower` INTEGER NOT NULL, `metaData` TEXT, `planetId` INTEGER NOT NULL, `subPlanetId` INTEGER NOT NULL, `slideId` TEXT, `slideNo` INTEGER NOT NULL, `moduleName` TEXT, `hashTags` TEXT, `isPinned` INTEGER, PRIMARY KEY(`frmId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `moderators` (`name` TEXT, `id` TEXT NOT NULL, `imageURL` TEXT, `isChecked` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `user` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MetaData` (`url` TEXT NOT NULL, `imageurl` TEXT, `title` TEXT, `description` TEXT, `sitename` TEXT, `mediatype` TEXT, `favicon` TEXT, PRIMARY KEY(`url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `name` TEXT, `photo` TEXT, `sindex` INTEGER, `gem` INTEGER, `premium` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `email` TEXT, `isFollowing` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `gender` TEXT, PRIMARY KEY(`userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `following` (`userId` TEXT, `name` TEXT, `up` INTEGER, PRIMARY KEY(`up`))");
                // Room keeps the identity hash in this one-row table and compares it on each open
                // with the first hash given to RoomOpenHelper below; the two must stay equal or
                // opening fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b9f5c1e7a2d4f6081c9e2b7d5a4f3c1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                if (ForumDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ForumDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ForumDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after createAllTables on a new file; it only forwards to the registered
            // callbacks, in the order they were registered.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ForumDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ForumDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ForumDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase and the invalidation tracker are set up before the callbacks run, so a
            // callback that queries or observes tables already finds them ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                ForumDatabase_Impl.this.mDatabase = _db;
                ForumDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ForumDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ForumDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ForumDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before any migration runs; none of the five
                // tables is created as an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3b9f5c1e7a2d4f6081c9e2b7d5a4f3c1", "c7e1a9d3f5b2048e6a1c3d9f7b5e2a40");
        // The SQLite helper takes the file name from the Room configuration and the RoomOpenHelper
        // as its callback, so every create, upgrade and open of the file goes through the delegate
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so change
        // notices come only from writes to the five real tables.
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
            // All deletes share one transaction, so a failure part way leaves every table as it
            // was.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the deletes into the main
            // file; VACUUM then shrinks the file, but only when no outer transaction is open,
            // because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes that must be supplied to its
        // implementation from outside; the MetaData and moderator implementations return empty
        // lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FollowingDao.class, FollowingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ModeratorDao.class, ModeratorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MetaDataDao.class, MetaDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Returns an empty list, so this class gives Room no automatic step between schema versions.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public PostDao posts() {
        // Double-checked locking: the unlocked null test keeps the common path lock-free, and the
        // second test inside the lock stops two threads that both saw null from each building a
        // DAO. The other four getters follow the same pattern.
        if (_postDao == null) {
            synchronized (this) {
                if (_postDao == null) {
                    _postDao = new PostDao_Impl(this);
                }
            }
        }
        return _postDao;
    }

    @Override
    public FollowingDao following() {
        if (_followingDao == null) {
            synchronized (this) {
                if (_followingDao == null) {
                    _followingDao = new FollowingDao_Impl(this);
                }
            }
        }
        return _followingDao;
    }

    @Override
    public ModeratorDao moderatos() {
        if (_moderatorDao == null) {
            synchronized (this) {
                if (_moderatorDao == null) {
                    _moderatorDao = new ModeratorDao_Impl(this);
                }
            }
        }
        return _moderatorDao;
    }

    @Override
    public MetaDataDao links() {
        if (_metaDataDao == null) {
            synchronized (this) {
                if (_metaDataDao == null) {
                    _metaDataDao = new MetaDataDao_Impl(this);
                }
            }
        }
        return _metaDataDao;
    }

    @Override
    public UserDao users() {
        if (_userDao == null) {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
            }
        }
        return _userDao;
    }
}
