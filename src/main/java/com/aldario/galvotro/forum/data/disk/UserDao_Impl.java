/*
 * Persists forum User records in the SQLite users table and reads them back, implementing UserDao
 * through Room. The constructor builds three statement adapters (insert, delete, update) that
 * share the one database handle. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, and the write methods wrap their adapter call in a begin,
 * mark-successful, end transaction. The insert and update adapters bind the twelve columns in the
 * same order, and getUser mirrors that order when it rebuilds a User from a cursor, so a column
 * added in one place must be added in all three.
 */
package com.aldario.galvotro.forum.data.disk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.aldario.galvotro.forum.data.models.User;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is deleted and
        // replaced by the new one instead of the insert failing, so inserting the same user twice
        // overwrites the first row.
        return "INSERT OR REPLACE INTO `users` (`userId`,`name`,`photo`,`sindex`,`gem`,`premium`,`verified`,`email`,`isFollowing`,`isModerator`,`lastUpdated`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        // Placeholders are 1-based and follow the column list above, from 1 for userId to 12 for
        // gender. A null reference field binds SQL NULL explicitly.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoto());
        }
        // sindex and gem are boxed Longs, so a null value is stored as NULL rather than as 0.
        if (entity.getSindex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSindex());
        }
        if (entity.getGem() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGem());
        }
        // Booleans are stored as integers, true as 1 and false as 0; getUser turns any nonzero
        // value back into true.
        final int _tmp = entity.getPremium() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getVerified() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        final int _tmp_2 = entity.isFollowing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isModerator() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // lastUpdated is a primitive long, so it is always bound and never NULL; getUser sorts on
        // it.
        statement.bindLong(11, entity.getLastUpdated());
        if (entity.getGender() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGender());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. If userId is null, NULL is bound, and in SQL `userId = NULL`
        // matches no row, so nothing is deleted.
        return "DELETE FROM `users` WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back this statement and throw. Placeholders 1
        // to 12 set the columns and 13 is the key, so the row is found by the entity's own userId;
        // a user with no stored row leaves the table unchanged.
        return "UPDATE OR ABORT `users` SET `userId` = ?,`name` = ?,`photo` = ?,`sindex` = ?,`gem` = ?,`premium` = ?,`verified` = ?,`email` = ?,`isFollowing` = ?,`isModerator` = ?,`lastUpdated` = ?,`gender` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final User entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoto());
        }
        if (entity.getSindex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSindex());
        }
        if (entity.getGem() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGem());
        }
        final int _tmp = entity.getPremium() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getVerified() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        final int _tmp_2 = entity.isFollowing() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isModerator() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getLastUpdated());
        if (entity.getGender() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGender());
        }
        // key for the WHERE clause
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserId());
        }
      }
    };
  }

  /**
   * Empty because every User field maps directly to a SQLite type without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final User user, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional write; execute suspends the caller until the
    // Callable finishes and passes its result back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back; the exception then reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUser(final User user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete bound to this user's userId. The affected row count it returns
          // is dropped, so deleting a user with no stored row is silent.
          __deletionAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUser(final String userId, final Continuation<? super User> continuation) {
    // The userId is bound here, on the calling thread, before the query is handed to execute. If
    // more than one row shares the userId, ORDER BY with LIMIT 1 picks the one with the largest
    // lastUpdated.
    final String _sql = "SELECT * FROM users WHERE userId = ? ORDER BY lastUpdated DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which equals no row, so the result comes back null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal lets coroutine cancellation stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws rather than reading the wrong index.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfSindex = CursorUtil.getColumnIndexOrThrow(_cursor, "sindex");
          final int _cursorIndexOfGem = CursorUtil.getColumnIndexOrThrow(_cursor, "gem");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
          final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerator");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final User _result;
          // moveToFirst is false on an empty result, which makes the method return null instead of
          // a User.
          if (_cursor.moveToFirst()) {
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
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            // isNull is checked first so that a stored NULL stays null in the nullable Long fields
            // instead of being read as a number.
            final Long _tmpSindex;
            if (_cursor.isNull(_cursorIndexOfSindex)) {
              _tmpSindex = null;
            } else {
              _tmpSindex = _cursor.getLong(_cursorIndexOfSindex);
            }
            final Long _tmpGem;
            if (_cursor.isNull(_cursorIndexOfGem)) {
              _tmpGem = null;
            } else {
              _tmpGem = _cursor.getLong(_cursorIndexOfGem);
            }
            // Boolean columns are read as ints with no null check: 1 becomes true, 0 becomes
            // false, and any other nonzero value also becomes true.
            final boolean _tmpPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpIsFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp_2 != 0;
            final boolean _tmpIsModerator;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsModerator);
            _tmpIsModerator = _tmp_3 != 0;
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            // The twelve values are passed to the User constructor in the same order as the insert
            // columns.
            _result = new User(_tmpUserId,_tmpName,_tmpPhoto,_tmpSindex,_tmpGem,_tmpPremium,_tmpVerified,_tmpEmail,_tmpIsFollowing,_tmpIsModerator,_tmpLastUpdated,_tmpGender);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs even when an exception is thrown. The cursor is closed and the pooled query
          // is returned by release, so _statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateItem(final User user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the user to the UPDATE and runs it once; the count of changed rows is
          // discarded.
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<User> users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All users go through one open transaction, so either every row is written or, if one
          // insert throws, none are. An empty list commits nothing.
          __insertionAdapterOfUser.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
