/*
 * Concrete Room database over two tables, projects and help_docs, at schema version 5. The DAO
 * getters each create their DAO once, on first use, sharing this database. createOpenHelper builds
 * the callback Room uses to create tables, stamp the identity hash, validate the on-disk schema
 * against the expected columns, and start the invalidation tracker on open. The invalidation
 * tracker watches the same two tables. clearAllTables empties both tables in one transaction and
 * then compacts the file.
 */
package com.elrara.playground.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAOs, volatile so that a thread seeing a non-null value also sees the fully
     * constructed DAO.
     */
    private volatile ProjectDao _projectDao;

    private volatile EditorHelpDao _editorHelpDao;

    /**
     * Double-checked lazy creation: the unsynchronized read serves the common case, and the
     * synchronized re-check stops two first callers from each building a DAO, so both receive the
     * same instance.
     */
    @Override
    public EditorHelpDao editorHelpDao() {
        if (_editorHelpDao != null) {
            return _editorHelpDao;
        } else {
            synchronized(this) {
                if(_editorHelpDao == null) {
                    _editorHelpDao = new EditorHelpDao_Impl(this);
                }
                return _editorHelpDao;
            }
        }
    }

    /**
     * Same lazy pattern as editorHelpDao, also locking on this database instance.
     */
    @Override
    public ProjectDao projectDao() {
        if (_projectDao != null) {
            return _projectDao;
        } else {
            synchronized(this) {
                if(_projectDao == null) {
                    _projectDao = new ProjectDaoImpl(this);
                }
                return _projectDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's guard throws here when called on the main thread and main-thread queries are not
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction: if either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls both back, so neither table is left half-cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `projects`");
            _db.execSQL("DELETE FROM `help_docs`");
            super.setTransactionSuccessful();
        } finally {
            // Cleanup sits in finally, so the checkpoint and VACUUM are attempted whether the
            // deletes committed or rolled back.
            super.endTransaction();
            // A full WAL checkpoint moves committed pages from the write-ahead log into the main
            // file before compacting; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and only the two real tables are
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers of queries over projects or help_docs are notified after writes to these
        // tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "projects","help_docs");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The number 5 passed to the delegate is the schema version. The two strings after the
        // delegate are the identity hashes Room compares with room_master_table when it opens an
        // existing file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This DDL must agree with onValidateSchema below: id is the sole primary key,
                // root is the only nullable column, and isPublic, isSandbox, created and updated
                // are INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `type` TEXT NOT NULL, `root` TEXT, `isSandbox` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `help_docs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds one row, id 42, whose identity_hash is the same string
                // passed to RoomOpenHelper, so a later open recognizes this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca138eeb7d36f7a9ed0f0e23b6c4e7f3')");
            }

            // Drops both tables, then notifies every registered callback of a destructive
            // migration; the null check covers a database built without callbacks.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `projects`");
                _db.execSQL("DROP TABLE IF EXISTS `help_docs`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Forwards first-time creation to each registered callback in registration order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker is initialized before the
                // callbacks run, so queries a callback issues already have change tracking in
                // place.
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
                // Removes Room's FTS synchronization triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the live schema of each table with its expected TableInfo. The first
            // mismatch returns false with an Expected/Found message and ends the check, so
            // help_docs is examined only when projects matches.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(9);
                // The Column arguments are the name, the SQL type, the NOT NULL flag and the
                // primary-key position; id is position 1 and every other column is 0, meaning not
                // part of the key.
                _columnsProjects.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsProjects.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsProjects.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsProjects.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // root is the one column validated as nullable, matching the DDL; marking it NOT
                // NULL here without changing the table would fail validation.
                _columnsProjects.put("root", new TableInfo.Column("root", "TEXT", false, 0, null, 1));
                _columnsProjects.put("isSandbox", new TableInfo.Column("isSandbox", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
                // TableInfo.read inspects the table as it actually exists in the opened file.
                final TableInfo _existingProjects = TableInfo.read(_db, "projects");
                if (! _infoProjects.equals(_existingProjects)) {
                    return new RoomOpenHelper.ValidationResult(false, "projects(com.elrara.playground.data.project.Project).\n"
                            + " Expected:\n" + _infoProjects + "\n"
                            + " Found:\n" + _existingProjects);
                }
                final HashMap<String, TableInfo.Column> _columnsHelpDocs = new HashMap<String, TableInfo.Column>(4);
                _columnsHelpDocs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsHelpDocs.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsHelpDocs.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                // images is nullable and holds JSON text written through Converters2.
                _columnsHelpDocs.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHelpDocs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHelpDocs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHelpDocs = new TableInfo("help_docs", _columnsHelpDocs, _foreignKeysHelpDocs, _indicesHelpDocs);
                final TableInfo _existingHelpDocs = TableInfo.read(_db, "help_docs");
                if (! _infoHelpDocs.equals(_existingHelpDocs)) {
                    return new RoomOpenHelper.ValidationResult(false, "help_docs(com.elrara.playground.data.model.editor.EditorHelp).\n"
                            + " Expected:\n" + _infoHelpDocs + "\n"
                            + " Found:\n" + _existingHelpDocs);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca138eeb7d36f7a9ed0f0e23b6c4e7f3", "2d65b1bc4a2c450a1e54bc16666c4580");
        // The SQLite helper uses the configured name and factory, with the RoomOpenHelper above as
        // its callback, so create, open and upgrade events reach the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migrations are declared, so an empty list is returned whatever specs are supplied.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Empty set: no AutoMigrationSpec classes need to be provided when the database is built.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    /**
     * Maps each DAO interface to the converter classes it expects; EditorHelpDao_Impl reports an
     * empty list, and ProjectDaoImpl supplies its own.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProjectDao.class, ProjectDaoImpl.getDependencies());
        _typeConvertersMap.put(EditorHelpDao.class, EditorHelpDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
