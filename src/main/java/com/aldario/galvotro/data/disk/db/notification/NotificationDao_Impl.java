/*
 * Persists and observes notification rows through Room. The constructor builds insert, delete and
 * update adapters plus a shared delete-all statement, and a single helper, __bindNotification,
 * fills the fifteen columns for both insert and update, so the column order lives in one place.
 * The two reads return LiveData from the database's invalidation tracker, so observers are
 * re-queried after any write to the notification table, newest notification_at first. Writes take
 * arrays and run each batch inside one write transaction on Room's coroutine executor, so a batch
 * commits or rolls back as a whole.
 */
package com.aldario.galvotro.data.disk.db.notification;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * Room DAO for the notification table; is_read is stored as 0 or 1.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Shared handle that owns the transactions and the invalidation tracker used by __liveQuery.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a notification whose id already exists overwrites the stored one, so the
   * table keeps one row per id.
   */
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * Deletes each entity by its id alone.
   */
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  /**
   * One reusable compiled DELETE with no arguments; acquire and release in deleteAll must pair so
   * that it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`body`,`notification_at`,`is_read`,`type`,`icon`,`uid`,`post_id`,`comment_id`,`smallIcon`,`largeIcon`,`bigPicture`,`titlePrefix`,`contentPrefix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Notification entity) {
        // Placeholders 1 to 15 are filled by the shared helper, whose order must match the column
        // list in this query.
        __bindNotification(statement, entity);
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Notification entity) {
        // id is bound with no null check, unlike the optional string columns.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        // Here OR REPLACE means that if the new values clash with another row's unique key, SQLite
        // deletes that row rather than failing. Placeholder 16 selects the row by its id.
        return "UPDATE OR REPLACE `notification` SET `id` = ?,`title` = ?,`body` = ?,`notification_at` = ?,`is_read` = ?,`type` = ?,`icon` = ?,`uid` = ?,`post_id` = ?,`comment_id` = ?,`smallIcon` = ?,`largeIcon` = ?,`bigPicture` = ?,`titlePrefix` = ?,`contentPrefix` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Notification entity) {
        // Placeholders 1 to 15 match the SET list, and 16 is the WHERE id bound from the same id,
        // so the key is rewritten to itself.
        __bindNotification(statement, entity);
        statement.bindString(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Removes every row; observers of getAll and getAllUnRead then receive an empty list.
        return "DELETE FROM notification";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<Notification>> getAll() {
    // Newest first by notification_at. Rows with a NULL notification_at come last, because SQLite
    // orders NULL lowest and DESC puts it at the end.
    return __liveQuery("SELECT * FROM notification ORDER BY notification_at DESC");
  }

  @Override
  public LiveData<List<Notification>> getAllUnRead() {
    // Only rows with is_read = 0. Marking one as read through update removes it from this list on
    // the next refresh.
    return __liveQuery("SELECT * FROM notification WHERE is_read = 0 ORDER BY notification_at DESC");
  }

  @Override
  public Object insert(final Notification[] notification, final Continuation<? super Unit> $completion) {
    // Writes the whole array in one transaction, so a failure on any element also undoes the
    // elements written before it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty array inserts nothing and still commits.
          __insertionAdapterOfNotification.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Notification[] notification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each element in turn; an element whose id has no row changes nothing.
          __updateAdapterOfNotification.handleMultiple(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Notification[] notification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by id; ids that are not stored are passed over.
          __deletionAdapterOfNotification.handleMultiple(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in finally after
        // endTransaction, so it goes back to Room even when the delete throws.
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

  /**
   * Builds a LiveData for a fixed SQL string with no arguments; the invalidation tracker re-runs
   * it whenever the notification table changes.
   */
  private LiveData<List<Notification>> __liveQuery(final String _sql) {
    // The statement is held for the LiveData's lifetime and released only in finalize below, since
    // the callable may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the queries outside a transaction; the table array tells the tracker which writes
    // should trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments follow the Notification constructor order. id alone is read with getString
            // directly, and is_read becomes true for any nonzero value. Every other column goes
            // through a helper that keeps NULL as null.
            _result.add(new Notification(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                __string(_cursor, "title"),
                __string(_cursor, "body"),
                __long(_cursor, "notification_at"),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_read")) != 0,
                __string(_cursor, "type"),
                __string(_cursor, "icon"),
                __string(_cursor, "uid"),
                __string(_cursor, "post_id"),
                __string(_cursor, "comment_id"),
                __string(_cursor, "smallIcon"),
                __string(_cursor, "largeIcon"),
                __string(_cursor, "bigPicture"),
                __string(_cursor, "titlePrefix"),
                __string(_cursor, "contentPrefix")));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the column by name and returns null for a NULL cell rather than a string; a missing
   * column throws.
   */
  private static String __string(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Works like __string for integer columns, so a NULL notification_at becomes a null Long.
   */
  private static Long __long(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  /**
   * Chooses bindNull or bindString, since the optional text columns may hold no value.
   */
  private static void __bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Fills placeholders 1 to 15 in the column order of both the INSERT and the UPDATE SET list.
   * Both adapters depend on this order, so adding a column means changing the two queries and this
   * method together.
   */
  private static void __bindNotification(final SupportSQLiteStatement statement, final Notification entity) {
    statement.bindString(1, entity.getId());
    __bindString(statement, 2, entity.getTitle());
    __bindString(statement, 3, entity.getBody());
    if (entity.getNotificationAt() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getNotificationAt());
    }
    // is_read is written as 1 or 0, which is the form getAllUnRead filters on.
    statement.bindLong(5, entity.isRead() ? 1 : 0);
    __bindString(statement, 6, entity.getType());
    __bindString(statement, 7, entity.getIcon());
    __bindString(statement, 8, entity.getUid());
    __bindString(statement, 9, entity.getPostId());
    // The comment_id column takes the entity's getComment value.
    __bindString(statement, 10, entity.getComment());
    __bindString(statement, 11, entity.getSmallIcon());
    __bindString(statement, 12, entity.getLargeIcon());
    __bindString(statement, 13, entity.getBigPicture());
    __bindString(statement, 14, entity.getTitlePrefix());
    __bindString(statement, 15, entity.getContentPrefix());
  }
}
