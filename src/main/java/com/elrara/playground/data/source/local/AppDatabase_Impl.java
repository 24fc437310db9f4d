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

import r2.i_2;
import r2.j_2;

/**
 * Room database implementation; each DAO is created lazily once and cached.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile ProjectDao _projectDao;

    private volatile EditorHelpDao _editorHelpDao;

    @Override
    public EditorHelpDao editorHelpDao() {
        // Double-checked locking on this; the volatile field makes the published DAO visible to
        // other threads.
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

    /**
     * Deletes every row but keeps the schema, and must not run on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final i_2 _db = super.getOpenHelper().z1();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.O("DELETE FROM `projects`");
            _db.O("DELETE FROM `help_docs`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run even when the deletes fail, because they sit in
            // finally.
            super.endTransaction();
            // A full WAL checkpoint moves pending pages into the main file before it is compacted.
            _db.B1("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
            if (!_db.T1()) {
                _db.O("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified of changes to these two tables; there are no shadow or view
        // tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "projects","help_docs");
    }

    @Override
    protected j_2 createOpenHelper(DatabaseConfiguration config) {
        // Schema version 5; changing any table needs a higher version plus a migration, or opening
        // the database fails validation.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(i_2 _db) {
                // The column names, types and nullability here must match the expectations in
                // onValidateSchema exactly.
                _db.O("CREATE TABLE IF NOT EXISTS `projects` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `type` TEXT NOT NULL, `root` TEXT, `isSandbox` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.O("CREATE TABLE IF NOT EXISTS `help_docs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
                _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the hash passed to
                // RoomOpenHelper further down.
                _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca138eeb7d36f7a9ed0f0e23b6c4e7f3')");
            }

            @Override
            public void dropAllTables(i_2 _db) {
                _db.O("DROP TABLE IF EXISTS `projects`");
                _db.O("DROP TABLE IF EXISTS `help_docs`");
                // Registered callbacks are told about the destructive drop after both tables are
                // gone.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void onCreate(i_2 _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(i_2 _db) {
                // The database is stored before the invalidation tracker is initialised, because
                // the tracker needs an open connection.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(i_2 _db) {
                q2.b_2.b(_db);
            }

            @Override
            public void onPostMigrate(i_2 _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(i_2 _db) {
                // The expected projects table: only id is the primary key (position 1), and only
                // root may be null.
                final HashMap<String, q2.e_2.a_2> _columnsProjects = new HashMap<String, q2.e_2.a_2>(9);
                _columnsProjects.put("id", new q2.e_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsProjects.put("title", new q2.e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsProjects.put("description", new q2.e_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsProjects.put("isPublic", new q2.e_2.a_2("isPublic", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("type", new q2.e_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsProjects.put("root", new q2.e_2.a_2("root", "TEXT", false, 0, null, 1));
                _columnsProjects.put("isSandbox", new q2.e_2.a_2("isSandbox", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("created", new q2.e_2.a_2("created", "INTEGER", true, 0, null, 1));
                _columnsProjects.put("updated", new q2.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
                final HashSet<q2.e_2.c_2> _foreignKeysProjects = new HashSet<q2.e_2.c_2>(0);
                final HashSet<q2.e_2.e_3> _indicesProjects = new HashSet<q2.e_2.e_3>(0);
                final q2.e_2 _infoProjects = new q2.e_2("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
                final q2.e_2 _existingProjects = q2.e_2.a(_db, "projects");
                // If the on-disk table differs from the expected one, the validation message lists
                // both versions.
                if (! _infoProjects.equals(_existingProjects)) {
                    return new RoomOpenHelper.ValidationResult(false, "projects(com.elrara.playground.data.project.Project).\n"
                            + " Expected:\n" + _infoProjects + "\n"
                            + " Found:\n" + _existingProjects);
                }
                final HashMap<String, q2.e_2.a_2> _columnsHelpDocs = new HashMap<String, q2.e_2.a_2>(4);
                _columnsHelpDocs.put("id", new q2.e_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsHelpDocs.put("title", new q2.e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsHelpDocs.put("description", new q2.e_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsHelpDocs.put("images", new q2.e_2.a_2("images", "TEXT", false, 0, null, 1));
                final HashSet<q2.e_2.c_2> _foreignKeysHelpDocs = new HashSet<q2.e_2.c_2>(0);
                final HashSet<q2.e_2.e_3> _indicesHelpDocs = new HashSet<q2.e_2.e_3>(0);
                final q2.e_2 _infoHelpDocs = new q2.e_2("help_docs", _columnsHelpDocs, _foreignKeysHelpDocs, _indicesHelpDocs);
                final q2.e_2 _existingHelpDocs = q2.e_2.a(_db, "help_docs");
                if (! _infoHelpDocs.equals(_existingHelpDocs)) {
                    return new RoomOpenHelper.ValidationResult(false, "help_docs(com.elrara.playground.data.model.editor.EditorHelp).\n"
                            + " Expected:\n" + _infoHelpDocs + "\n"
                            + " Found:\n" + _existingHelpDocs);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca138eeb7d36f7a9ed0f0e23b6c4e7f3", "2d65b1bc4a2c450a1e54bc16666c4580");
        final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.context).d(config.name).c(_openCallback).b();
        final j_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<o2.b_2> getAutoMigrations(
            Map<Class<? extends o2.a_2>, o2.a_2> autoMigrationSpecs) {
        // There are no auto-migrations, so version upgrades rely on other migration handling.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends o2.a_2>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends o2.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends o2.a_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO class so Room can check that each DAO's required converters have been
        // supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProjectDao.class, ProjectDaoImpl.getDependencies());
        _typeConvertersMap.put(EditorHelpDao.class, EditorHelpDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
