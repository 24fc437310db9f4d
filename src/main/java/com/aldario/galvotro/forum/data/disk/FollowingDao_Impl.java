/*
 * Implements FollowingDao by mapping Following objects onto the three columns userId, name and up.
 * Writes go through prebuilt adapters or a shared statement inside an explicit transaction, and
 * run through CoroutinesRoom so the caller's coroutine suspends until they finish. Reads acquire a
 * pooled query, bind arguments up front, then read the cursor column by column inside a
 * cancellable callable, closing the cursor and releasing the query in finally. Null fields are
 * bound and read as SQL NULL in both directions.
 */
package com.aldario.galvotro.forum.data.disk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.forum.data.models.Following;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingDao_Impl implements FollowingDao {
    // Database every adapter and statement below is tied to; also used to open transactions and
    // run queries.
    private final RoomDatabase __db;

    // Builds and binds the INSERT OR REPLACE statement shared by insert and insertAll.
    private final EntityInsertionAdapter<Following> __insertionAdapterOfFollowing;

    // Deletes match on up alone, so up acts as the row's key; the other fields of the passed
    // object are ignored.
    private final EntityDeletionOrUpdateAdapter<Following> __deletionAdapterOfFollowing;

    private final EntityDeletionOrUpdateAdapter<Following> __updateAdapterOfFollowing;

    // Compiled once and reused across deleteAll calls; each use must acquire it and release it
    // afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FollowingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFollowing = new EntityInsertionAdapter<Following>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `following` (`userId`,`name`,`up`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Following value) {
                // Statement indices are 1-based and follow the column order in the INSERT text: 1
                // userId, 2 name, 3 up.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getUp() == null) {
                    stmt.bindNull(3);
                } else {
                    // up is a boxed Long, so it is null-checked before unboxing into bindLong.
                    stmt.bindLong(3, value.getUp());
                }
            }
        };
        this.__deletionAdapterOfFollowing = new EntityDeletionOrUpdateAdapter<Following>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `following` WHERE `up` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Following value) {
                if (value.getUp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUp());
                }
            }
        };
        this.__updateAdapterOfFollowing = new EntityDeletionOrUpdateAdapter<Following>(__db) {
            @Override
            public String createQuery() {
                // The fourth placeholder is the WHERE key and gets the same up as the SET, so an
                // update can rewrite userId and name but never move a row to a different up. OR
                // ABORT stops the statement on a constraint violation.
                return "UPDATE OR ABORT `following` SET `userId` = ?,`name` = ?,`up` = ? WHERE `up` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Following value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getUp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUp());
                }
                // Binds the key for the WHERE clause; a null up matches no row, since comparing
                // with NULL is never true.
                if (value.getUp() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getUp());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM following";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final Following item, final Continuation<? super Unit> cont) {
        // The true flag marks this as a transactional write, so Room runs it on its transaction
        // executor and resumes cont when done.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction commits only if setTransactionSuccessful is reached; an
                // exception from insert skips it, and endTransaction in finally rolls back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFollowing.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteModerator(final Following item, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, which is dropped here; a
                    // Following with no matching up deletes nothing and raises no error.
                    __deletionAdapterOfFollowing.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object updateItem(final Following item, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Likewise, an object whose up is not stored updates nothing.
                    __updateAdapterOfFollowing.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction starts and released in finally after it ends, so
                // the shared statement is handed back even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public Object getFollowing(final String userId, final Continuation<? super Following> cont) {
        // Same SQL as the annotation on the interface, with the named parameter turned into a
        // positional placeholder.
        final String _sql = "SELECT * FROM following WHERE userId = ? ORDER BY up DESC LIMIT 1";
        // Pooled query sized for one argument; it must be released once the cursor is done, which
        // the finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL, and since userId = NULL is never true the result is then
        // null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read, run on Room's query executor without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Following>() {
            @Override
            public Following call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUp = CursorUtil.getColumnIndexOrThrow(_cursor, "up");
                    final Following _result;
                    // LIMIT 1 gives at most one row; an empty cursor makes the result null, which
                    // resumes the caller with null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Long _tmpUp;
                        if (_cursor.isNull(_cursorIndexOfUp)) {
                            _tmpUp = null;
                        } else {
                            // isNull is checked first so a NULL up comes back as a null Long
                            // rather than a number.
                            _tmpUp = _cursor.getLong(_cursorIndexOfUp);
                        }
                        _result = new Following(_tmpUserId,_tmpName,_tmpUp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    @Override
    public Object getFollowings(final Continuation<? super List<Following>> cont) {
        final String _sql = "SELECT * FROM following";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Following>>() {
            @Override
            public List<Following> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUp = CursorUtil.getColumnIndexOrThrow(_cursor, "up");
                    // Sized to the row count up front; an empty table returns an empty list, never
                    // null.
                    final List<Following> _result = new ArrayList<Following>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last.
                    while(_cursor.moveToNext()) {
                        final Following _item;
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Long _tmpUp;
                        if (_cursor.isNull(_cursorIndexOfUp)) {
                            _tmpUp = null;
                        } else {
                            _tmpUp = _cursor.getLong(_cursorIndexOfUp);
                        }
                        _item = new Following(_tmpUserId,_tmpName,_tmpUp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    @Override
    public Object insertAll(final List<Following> item, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All items are written inside one transaction, so if any insert throws none
                    // of the list is kept; duplicate keys in the list follow REPLACE, the later
                    // item overwriting the earlier.
                    __insertionAdapterOfFollowing.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    // Empty because Following's columns are plain strings and longs, so none of the database's
    // type converters are needed here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
