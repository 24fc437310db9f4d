/*
 * Stores and reads LeaderboardGemHistory rows through Room, mapping each entity's five fields to
 * the id, gem, isSync, lbUid and time columns. The constructor builds three statement adapters
 * once against the shared RoomDatabase. insert, update and delete each run one of those adapters
 * inside a write transaction on Room's coroutine executor, and getAll reads every row back into a
 * new list. isSync is written as 1 or 0 and read back as true for any nonzero value, while id and
 * lbUid are the only columns bound or read as possibly null.
 */
package com.aldario.galvotro.data.disk.db.leaderboard;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the LeaderboardGemHistory table. A row inserted with a null id gets the next
 * autoincrement id.
 */
public final class GemHistoryDao_Impl implements GemHistoryDao {
  /**
   * Shared database handle; every adapter and query below runs against it, and its transaction
   * calls bracket each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeaderboardGemHistory> __insertionAdapterOfLeaderboardGemHistory;

  /**
   * Deletes by id alone; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<LeaderboardGemHistory> __deletionAdapterOfLeaderboardGemHistory;

  /**
   * Rewrites all five columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LeaderboardGemHistory> __updateAdapterOfLeaderboardGemHistory;

  public GemHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaderboardGemHistory = new EntityInsertionAdapter<LeaderboardGemHistory>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: an entity whose id matches a stored row overwrites that row instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `LeaderboardGemHistory` (`id`,`gem`,`isSync`,`lbUid`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LeaderboardGemHistory entity) {
        // A non-null id names a specific row, so inserting an entity read back from getAll
        // overwrites its stored row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getGem());
        // Written as 1 for true and 0 for false; getAll turns any nonzero value back into true.
        statement.bindLong(3, entity.isSync() ? 1 : 0);
        // lbUid may be null and is then bound as SQL NULL.
        if (entity.getLbUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLbUid());
        }
        statement.bindLong(5, entity.getTime());
      }
    };
    this.__deletionAdapterOfLeaderboardGemHistory = new EntityDeletionOrUpdateAdapter<LeaderboardGemHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `LeaderboardGemHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LeaderboardGemHistory entity) {
        // With a null id this binds NULL, and since = NULL is never true in SQL, no row is
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfLeaderboardGemHistory = new EntityDeletionOrUpdateAdapter<LeaderboardGemHistory>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash end the statement with an error, which the transaction
        // in update then rolls back. Placeholder 1 sets id and placeholder 6 selects the row, and
        // both are bound from the same id, so the key is rewritten to itself.
        return "UPDATE OR ABORT `LeaderboardGemHistory` SET `id` = ?,`gem` = ?,`isSync` = ?,`lbUid` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LeaderboardGemHistory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getGem());
        statement.bindLong(3, entity.isSync() ? 1 : 0);
        if (entity.getLbUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLbUid());
        }
        statement.bindLong(5, entity.getTime());
        // Placeholder 6 feeds the WHERE clause; with a null id it matches no row, so nothing is
        // updated.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  /**
   * Returns an empty list: every column here binds as a long or a string with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final LeaderboardGemHistory history, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable on its transaction path; the caller suspends until the
    // callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeaderboardGemHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final LeaderboardGemHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an id that matches no row completes without
          // error.
          __updateAdapterOfLeaderboardGemHistory.handle(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LeaderboardGemHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, deleting an entity whose id is not stored changes nothing and still
          // succeeds.
          __deletionAdapterOfLeaderboardGemHistory.handle(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<LeaderboardGemHistory>> $completion) {
    // The query takes no arguments, so no binding slots are acquired; the finally block below
    // releases the statement once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeaderboardGemHistory", 0);
    // false runs a plain read outside a transaction; the cancellation signal lets Room abort the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<LeaderboardGemHistory>>() {
      @Override
      public List<LeaderboardGemHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGem = CursorUtil.getColumnIndexOrThrow(_cursor, "gem");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfLbUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lbUid");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<LeaderboardGemHistory> _result = new ArrayList<LeaderboardGemHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id and lbUid are checked for NULL first, so a NULL cell becomes a null field rather
            // than a number or a string.
            final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            final String _tmpLbUid = _cursor.isNull(_cursorIndexOfLbUid) ? null : _cursor.getString(_cursorIndexOfLbUid);
            // gem and isSync are read with no NULL check; gem comes back as an int, and isSync is
            // true for any nonzero value.
            _result.add(new LeaderboardGemHistory(_tmpId, _cursor.getInt(_cursorIndexOfGem), _cursor.getInt(_cursorIndexOfIsSync) != 0, _tmpLbUid, _cursor.getLong(_cursorIndexOfTime)));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
