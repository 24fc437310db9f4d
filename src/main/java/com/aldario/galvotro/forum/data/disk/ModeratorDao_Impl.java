/*
 * Implements the moderator DAO over Room. Both reads share one row mapper that turns every row of
 * a query into a MentionPerson, and the single-id read just takes the first element of that list.
 * Writes go through a prepared REPLACE insert and a reusable DELETE statement, each inside its own
 * transaction on Room's transaction executor.
 */
package com.aldario.galvotro.forum.data.disk;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.forum.ui.custom.MentionPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the moderators table, keyed by id; the user is kept as JSON through Converters.
 */
public final class ModeratorDao_Impl implements ModeratorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MentionPerson> __insertionAdapterOfMentionPerson;

  /**
   * Compiled once and handed out by acquire; it must be given back with release so the next
   * deleteAll can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Built by the DAO itself rather than supplied by the database, which is why
   * getRequiredConverters lists nothing.
   */
  private final Converters __converters = new Converters();

  public ModeratorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMentionPerson = new EntityInsertionAdapter<MentionPerson>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `moderators` (`name`,`id`,`imageURL`,`isChecked`,`lastUpdated`,`user`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MentionPerson entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        // id is the NOT NULL key and is bound directly; isChecked is stored as 1 or 0 and read
        // back as true for any non-zero value.
        statement.bindString(2, entity.getId());
        if (entity.getImageURL() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageURL());
        }
        statement.bindLong(4, entity.isChecked() ? 1 : 0);
        statement.bindLong(5, entity.getLastUpdated());
        // The user object is turned into text before binding; a null result binds SQL NULL.
        final String _tmp = __converters.userToJson(entity.getUser());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM moderators";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getModerators(final Continuation<? super List<MentionPerson>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM moderators", 0);
    // Not wrapped in a transaction; cancelling the calling coroutine can stop the query through
    // the signal.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<MentionPerson>>() {
      @Override
      public List<MentionPerson> call() throws Exception {
        return __read(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getModerator(final String id, final Continuation<? super MentionPerson> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM moderators WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<MentionPerson>() {
      @Override
      public MentionPerson call() throws Exception {
        // The query carries LIMIT 1, so the list holds zero or one moderator.
        final List<MentionPerson> _list = __read(_statement);
        // No moderator with that id gives null.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<MentionPerson> moderators, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every row is stored or, if any
          // insert fails, none is.
          __insertionAdapterOfMentionPerson.insert(moderators);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, whether or not
        // the delete succeeded.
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
    }, continuation);
  }

  /**
   * Closes the cursor and releases the query in finally, so each RoomSQLiteQuery passed in can be
   * read only once. Column indexes are looked up once before the loop and throw if a column is
   * missing.
   */
  private List<MentionPerson> __read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<MentionPerson> _result = new ArrayList<MentionPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MentionPerson(
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL),
            _cursor.getInt(_cursorIndexOfIsChecked) != 0,
            _cursor.getLong(_cursorIndexOfLastUpdated),
            __converters.jsonToUser(_cursor.isNull(_cursorIndexOfUser) ? null : _cursor.getString(_cursorIndexOfUser))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
