/*
 * Room implementation of RemoteKeyDao over the remote_keys table, whose rows pair a label with a
 * nullable next-page number. The insert and delete run through CoroutinesRoom.execute, each inside
 * its own transaction. Reads look a row up by label, either once as a suspending call or as
 * LiveData that reruns whenever remote_keys changes. The insertion adapter and the shared delete
 * statement are built once in the constructor and reused by every call; query statements are
 * acquired per call and must be released after use.
 */
package com.aldario.galvotro.ui.livechat.data.model.response;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoteKeyDao_Impl implements RemoteKeyDao {

  /**
   * Database every statement runs against, and the source of the invalidation tracker behind the
   * LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKey> __insertionAdapterOfRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;

  public RemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKey = new EntityInsertionAdapter<RemoteKey>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint overwrite the old row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `remote_keys` (`label`,`nextPage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteKey entity) {
        // Label goes to parameter 1 and nextPage to parameter 2; a null value in either is bound
        // as SQL NULL.
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getNextPage() == null) {
          statement.bindNull(2);
        } else {
          // The Integer is unboxed and widened for bindLong; 7 is stored as the long 7.
          statement.bindLong(2, entity.getNextPage().intValue());
        }
      }
    };
    // One statement object reused across calls; every acquire in deleteByQuery must be matched by
    // a release.
    this.__preparedStmtOfDeleteByQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM remote_keys WHERE label = ?";
      }
    };
  }

  @Override
  public Object insertOrReplace(final RemoteKey remoteKey, Continuation<? super Unit> continuation) {
    // true tells Room this work uses a transaction, so it runs on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKey.insert(remoteKey);
          // Without this mark endTransaction rolls the insert back; an exception from insert skips
          // it and so undoes the write.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByQuery(final String query, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuery.acquire();
        // A null label binds SQL NULL, and since label = NULL is never true in SQL, such a call
        // deletes nothing.
        if (query == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, query);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is returned even when the delete throws.
          __preparedStmtOfDeleteByQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<RemoteKey> conversationIdByQuery(String query) {
    final String _sql = "SELECT * FROM remote_keys WHERE label = ? LIMIT 1";
    // Acquires a pooled query with one bind slot; here it stays bound for the life of the LiveData
    // and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // Watches only remote_keys: any write to that table reruns the callable and pushes the new
    // row; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"remote_keys"}, false, new Callable<RemoteKey>() {
      @Override
      public RemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final RemoteKey _result;
          // No matching row gives null, so observers see null until a key for this label exists.
          if (_cursor.moveToFirst()) {
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final Integer _tmpNextPage;
            // NULL is checked first so a missing page stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new RemoteKey(_tmpLabel, _tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only when the callable is garbage-collected, because each
        // rerun of call needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object remoteKeyByQuery(String query, Continuation<? super RemoteKey> continuation) {
    // No LIMIT here, unlike conversationIdByQuery; the code still reads only the first matching
    // row.
    final String _sql = "SELECT * FROM remote_keys WHERE label = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // Lets cancelling the coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKey>() {
      @Override
      public RemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final RemoteKey _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final Integer _tmpNextPage;
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new RemoteKey(_tmpLabel, _tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single read, so it returns to the pool as soon as the cursor
          // is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
