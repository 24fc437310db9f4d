/*
 * Persists Contributors rows in the contributors table through Room, and every method suspends
 * through CoroutinesRoom. Writes use prebuilt adapters and one shared delete-all statement inside
 * explicit transactions, so a failing batch rolls back as a whole. getAll runs its query on Room's
 * executor with a cancellation signal and maps each row to a Contributors by column name.
 */
package com.aldario.galvotro.data.disk.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.aldario.galvotro.data.models.Contributors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ContributorDao_Impl implements ContributorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contributors> __insertionAdapterOfContributors;

  private final EntityDeletionOrUpdateAdapter<Contributors> __deletionAdapterOfContributors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContributorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContributors = new EntityInsertionAdapter<Contributors>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 4 in bind follow this column list. A row whose key already exists is
        // replaced rather than rejected.
        return "INSERT OR REPLACE INTO `contributors` (`name`,`email`,`url`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contributors value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEmail());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
      }
    };
    this.__deletionAdapterOfContributors = new EntityDeletionOrUpdateAdapter<Contributors>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on name only, so two objects with the same name remove the same row. A
        // null name removes nothing, because name = NULL is never true in SQL.
        return "DELETE FROM `contributors` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contributors value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
    // A shared statement with no arguments. Each use must pair one acquire with one release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contributors";
        return _query;
      }
    };
  }

  /**
   * Empty because all four columns are plain strings, so no converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Contributors contributors, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single insert gets its own transaction. If it throws, setTransactionSuccessful is
          // skipped and the finally rolls the insert back.
          __insertionAdapterOfContributors.insert(contributors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Contributors> contributors, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list elements commit together or not at all. An empty list commits nothing.
          __insertionAdapterOfContributors.insert(contributors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Contributors[] contributors, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded. Names that are not stored are skipped without
          // error.
          __deletionAdapterOfContributors.handleMultiple(contributors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in the finally, so the
        // pooled statement goes back even when the delete fails.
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
    }, $completion);
  }

  @Override
  public Object getAll(Continuation<? super List<Contributors>> $completion) {
    final String _sql = "SELECT * FROM contributors";
    // Acquired outside the callable but released inside its finally once the rows have been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contributors>>() {
      @Override
      public List<Contributors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups throw if the table lacks a column, rather than reading the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // An empty table returns an empty list. NULL columns become null fields in each
          // Contributors.
          final List<Contributors> _result = new ArrayList<Contributors>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contributors _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new Contributors(_tmpName,_tmpEmail,_tmpUrl,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
