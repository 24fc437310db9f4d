/*
 * Stores and reads ContentNotification rows in the content_notifications table through Room. The
 * constructor builds three reusable statements on the shared RoomDatabase: an insert-or-replace
 * adapter, a delete-by-id adapter and a delete-everything statement. Each write method runs
 * through a Room coroutine call that opens a transaction, commits only after the work succeeds and
 * always ends it, so a failure partway through a batch leaves nothing written. The three read
 * methods are plain blocking calls. Each one queries, maps every cursor row to a
 * ContentNotification by column name, and releases the cursor and query in finally.
 */
package com.aldario.galvotro.data.disk.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ContentNotificationDao_Impl implements ContentNotificationDao {
  private final RoomDatabase __db;

  /**
   * A row that collides with an existing key is replaced rather than rejected, so re-inserting a
   * stored notification overwrites all five of its columns.
   */
  private final EntityInsertionAdapter<ContentNotification> __insertionAdapterOfContentNotification;

  /**
   * Matches rows by id alone, so the other fields of the passed object play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ContentNotification> __deletionAdapterOfContentNotification;

  /**
   * One compiled DELETE with no arguments, shared across calls. It must be acquired before each
   * use and released after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContentNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentNotification = new EntityInsertionAdapter<ContentNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_notifications` (`id`,`notification`,`galaxy`,`planetId`,`planetName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentNotification value) {
        // Null fields become SQL NULL. Positions 1 to 5 follow the column order in the INSERT
        // text, so reordering either one breaks the mapping.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getNotification() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNotification());
        }
        if (value.getGalaxy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getGalaxy());
        }
        if (value.getPlanetId() == null) {
          statement.bindNull(4);
        } else {
          // The Integer planet id is bound through the long binding, which is the only integer
          // binding the statement offers.
          statement.bindLong(4, value.getPlanetId());
        }
        if (value.getPlanetName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPlanetName());
        }
      }
    };
    this.__deletionAdapterOfContentNotification = new EntityDeletionOrUpdateAdapter<ContentNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentNotification value) {
        // A null id makes the statement WHERE id = NULL, which matches no row in SQL, so the
        // delete does nothing for that object.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM content_notifications";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps directly to a String or an Integer, so no type converter is
   * required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ContentNotification[] notifications,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the block on its transaction executor. The explicit begin, set
    // and end calls inside still decide whether the work commits or rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is inserted in turn. If one throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back every earlier row of this call. An empty array
          // commits an empty transaction.
          __insertionAdapterOfContentNotification.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<ContentNotification> notifications,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list form follows the same all-or-nothing rule as insert.
          __insertionAdapterOfContentNotification.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ContentNotification[] notifications,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned by handleMultiple is discarded. Objects whose id is
          // not stored are skipped without error.
          __deletionAdapterOfContentNotification.handleMultiple(notifications);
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
        // The statement is taken from the shared pool before the transaction begins and handed
        // back only after endTransaction, so the release runs even when the delete throws.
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
  public List<ContentNotification> getAll() {
    final String _sql = "SELECT * FROM content_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here when this is called from inside a suspending transaction, because this
    // method is a blocking read and must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfGalaxy = CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy");
      final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
      final int _cursorIndexOfPlanetName = CursorUtil.getColumnIndexOrThrow(_cursor, "planetName");
      // The list is pre-sized from the row count. An empty table yields an empty list, never null.
      final List<ContentNotification> _result = new ArrayList<ContentNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentNotification _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpGalaxy;
        if (_cursor.isNull(_cursorIndexOfGalaxy)) {
          _tmpGalaxy = null;
        } else {
          _tmpGalaxy = _cursor.getString(_cursorIndexOfGalaxy);
        }
        // planetId is boxed into an Integer so that a NULL column stays null instead of becoming
        // 0.
        final Integer _tmpPlanetId;
        if (_cursor.isNull(_cursorIndexOfPlanetId)) {
          _tmpPlanetId = null;
        } else {
          _tmpPlanetId = _cursor.getInt(_cursorIndexOfPlanetId);
        }
        final String _tmpPlanetName;
        if (_cursor.isNull(_cursorIndexOfPlanetName)) {
          _tmpPlanetName = null;
        } else {
          _tmpPlanetName = _cursor.getString(_cursorIndexOfPlanetName);
        }
        _item = new ContentNotification(_tmpId,_tmpNotification,_tmpGalaxy,_tmpPlanetId,_tmpPlanetName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentNotification getNotification(final String galaxy) {
    // With LIMIT 1, only the first match in SQLite's unspecified order is returned when several
    // rows share a galaxy.
    final String _sql = "SELECT * FROM content_notifications WHERE galaxy = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null galaxy binds NULL, and galaxy = NULL is never true in SQL. So the method returns null
    // even when rows with a NULL galaxy exist.
    if (galaxy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, galaxy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfGalaxy = CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy");
      final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
      final int _cursorIndexOfPlanetName = CursorUtil.getColumnIndexOrThrow(_cursor, "planetName");
      final ContentNotification _result;
      // moveToFirst is false on an empty result, which is how a missing row turns into a null
      // return.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpGalaxy;
        if (_cursor.isNull(_cursorIndexOfGalaxy)) {
          _tmpGalaxy = null;
        } else {
          _tmpGalaxy = _cursor.getString(_cursorIndexOfGalaxy);
        }
        final Integer _tmpPlanetId;
        if (_cursor.isNull(_cursorIndexOfPlanetId)) {
          _tmpPlanetId = null;
        } else {
          _tmpPlanetId = _cursor.getInt(_cursorIndexOfPlanetId);
        }
        final String _tmpPlanetName;
        if (_cursor.isNull(_cursorIndexOfPlanetName)) {
          _tmpPlanetName = null;
        } else {
          _tmpPlanetName = _cursor.getString(_cursorIndexOfPlanetName);
        }
        _result = new ContentNotification(_tmpId,_tmpNotification,_tmpGalaxy,_tmpPlanetId,_tmpPlanetName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentNotification getNotificationByTitle(final String galaxy, final String planetName) {
    // Both conditions must hold. Example: galaxy "A" with planetName "B" matches only a row
    // holding exactly both values, and a null for either argument matches nothing.
    final String _sql = "SELECT * FROM content_notifications WHERE galaxy = ? AND planetName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (galaxy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, galaxy);
    }
    _argIndex = 2;
    if (planetName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planetName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfGalaxy = CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy");
      final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
      final int _cursorIndexOfPlanetName = CursorUtil.getColumnIndexOrThrow(_cursor, "planetName");
      final ContentNotification _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpGalaxy;
        if (_cursor.isNull(_cursorIndexOfGalaxy)) {
          _tmpGalaxy = null;
        } else {
          _tmpGalaxy = _cursor.getString(_cursorIndexOfGalaxy);
        }
        final Integer _tmpPlanetId;
        if (_cursor.isNull(_cursorIndexOfPlanetId)) {
          _tmpPlanetId = null;
        } else {
          _tmpPlanetId = _cursor.getInt(_cursorIndexOfPlanetId);
        }
        final String _tmpPlanetName;
        if (_cursor.isNull(_cursorIndexOfPlanetName)) {
          _tmpPlanetName = null;
        } else {
          _tmpPlanetName = _cursor.getString(_cursorIndexOfPlanetName);
        }
        _result = new ContentNotification(_tmpId,_tmpNotification,_tmpGalaxy,_tmpPlanetId,_tmpPlanetName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
