/*
 * Implements the project queries and writes on Room. Reads either return a LiveData that reruns
 * its query whenever the projects table is invalidated, or a lookup that takes a Continuation and
 * yields one project or null. Writes run a prepared adapter inside their own transaction. Every
 * read maps rows with __entityProject and every insert or update binds with __bindProject, so the
 * column order there and in the SQL strings must stay in step.
 */
package com.elrara.playground.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.project.Project;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the projects table; the lists are newest change first and re-emit when the table
 * changes.
 */
public final class ProjectDaoImpl implements ProjectDao {
    /**
     * All adapters, queries and invalidation tracking go through this database.
     */
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE: inserting a project whose id already exists replaces the old row, so
     * insertProject also works as an upsert.
     */
    private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

    private final EntityDeletionOrUpdateAdapter<Project> __deletionAdapterOfProject;

    /**
     * Update binds the nine columns and then the id again as the tenth argument, for the WHERE
     * clause. An entity whose id is not in the table changes no row and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

    public ProjectDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `projects` (`id`,`title`,`description`,`isPublic`,`type`,`root`,`isSandbox`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Project entity) {
                __bindProject(statement, entity);
            }
        };
        this.__deletionAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `projects` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Project entity) {
                // Delete matches by id alone; the entity's other fields are ignored.
                statement.bindString(1, entity.getId());
            }
        };
        this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT: a constraint violation aborts the statement and throws. In
                // updateProject that skips setTransactionSuccessful, so the transaction rolls
                // back.
                return "UPDATE OR ABORT `projects` SET `id` = ?,`title` = ?,`description` = ?,`isPublic` = ?,`type` = ?,`root` = ?,`isSandbox` = ?,`created` = ?,`updated` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Project entity) {
                __bindProject(statement, entity);
                statement.bindString(10, entity.getId());
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<Project>> getAllProjects() {
        // The statement has no arguments and lives as long as the LiveData; it is released only in
        // finalize, because each invalidation reruns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM projects ORDER BY updated DESC", 0);
        return __liveList(_statement);
    }

    @Override
    public LiveData<List<Project>> searchProjects(String query) {
        // The term is wrapped in wildcards: "ma" becomes '%ma%' and matches "Map" and "Puma".
        // SQLite LIKE ignores ASCII case, and % or _ inside the query act as wildcards. An empty
        // query matches every non-null title.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM projects WHERE title LIKE '%' || ? || '%' ORDER BY updated DESC", 1);
        _statement.bindString(1, query);
        return __liveList(_statement);
    }

    @Override
    public Object getProjectById(String id, Continuation<? super Project> completion) {
        return __findOne("SELECT * FROM projects WHERE id = ? LIMIT 1", id, completion);
    }

    @Override
    public Object getProjectByTitle(String title, Continuation<? super Project> completion) {
        // LIMIT 1 has no ORDER BY, so if several rows share the title, SQLite decides which one is
        // returned; the same holds for root below.
        return __findOne("SELECT * FROM projects WHERE title = ? LIMIT 1", title, completion);
    }

    @Override
    public Object getProjectByRoot(String root, Continuation<? super Project> completion) {
        return __findOne("SELECT * FROM projects WHERE root = ? LIMIT 1", root, completion);
    }

    @Override
    public Object insertProject(final Project entity, Continuation<? super Unit> completion) {
        // The true argument makes CoroutinesRoom run the callable as a transaction off the
        // caller's thread and resume the continuation with its result or exception.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back, leaving the table unchanged while the exception reaches the
                // caller.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfProject.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object updateProject(final Project entity, Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfProject.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object deleteProject(final Project entity, Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfProject.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, completion);
    }

    private LiveData<List<Project>> __liveList(final RoomSQLiteQuery _statement) {
        // Only the projects table is observed, so any write to it reruns the callable with the
        // same bound statement and emits a new list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"projects"}, false, new Callable<List<Project>>() {
            @Override
            public List<Project> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the cursor count; an empty table yields an empty
                    // list, never null.
                    final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityProject(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private Object __findOne(final String _sql, final String value, Continuation<? super Project> completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, value);
        // Not a transaction; the cancellation signal lets a cancelled coroutine cancel the running
        // query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Project>() {
            @Override
            public Project call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // No match gives null.
                    return _cursor.moveToFirst() ? __entityProject(_cursor) : null;
                } finally {
                    _cursor.close();
                    // A one-shot statement is released right after its single run, unlike the live
                    // lists that keep theirs.
                    _statement.release();
                }
            }
        }, completion);
    }

    private static Project __entityProject(final Cursor _cursor) {
        // The root index is looked up once because it is used twice, for the null check and for
        // the value; a NULL root maps to null.
        final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
        return new Project(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic")) != 0,
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                _cursor.isNull(_cursorIndexOfRoot) ? null : _cursor.getString(_cursorIndexOfRoot),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSandbox")) != 0,
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "created")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updated")));
    }

    /**
     * Fills slots 1 to 9 in the column order shared by the INSERT and the UPDATE; the update
     * adapter adds slot 10 itself.
     */
    private static void __bindProject(final SupportSQLiteStatement statement, final Project entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.isPublic() ? 1 : 0);
        statement.bindString(5, entity.getType());
        // root is the only field given an explicit NULL; the other strings go straight to
        // bindString.
        if (entity.getRoot() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getRoot());
        }
        statement.bindLong(7, entity.isSandbox() ? 1 : 0);
        statement.bindLong(8, entity.getCreated());
        statement.bindLong(9, entity.getUpdated());
    }
}
