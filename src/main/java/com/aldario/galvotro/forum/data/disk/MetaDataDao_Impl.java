/*
 * Implements the link-preview DAO over Room: getLink binds the url into a pooled query and reads
 * at most one row into a MetaData, and insert writes one row through a prepared REPLACE statement.
 * Both run through CoroutinesRoom, so the caller suspends while the database work runs on Room's
 * executors.
 */
package com.aldario.galvotro.forum.data.disk;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the MetaData table of link previews, keyed by url.
 */
public final class MetaDataDao_Impl implements MetaDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetaData> __insertionAdapterOfMetaData;

  public MetaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetaData = new EntityInsertionAdapter<MetaData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MetaData` (`url`,`imageurl`,`title`,`description`,`sitename`,`mediatype`,`favicon`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MetaData entity) {
        // url is the NOT NULL key, so it is bound directly without a null test.
        statement.bindString(1, entity.getUrl());
        // The six nullable columns go to parameters 2 to 7 in column order; for example title is
        // _values[1] and binds to parameter 3. A null value binds SQL NULL.
        final String[] _values = {entity.getImageurl(), entity.getTitle(), entity.getDescription(), entity.getSitename(), entity.getMediatype(), entity.getFavicon()};
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            statement.bindNull(_i + 2);
          } else {
            statement.bindString(_i + 2, _values[_i]);
          }
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getLink(final String url, final Continuation<? super MetaData> continuation) {
    // Taken from Room's pool with one argument slot; it must be released exactly once, which the
    // finally below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MetaData WHERE url = ? LIMIT 1", 1);
    _statement.bindString(1, url);
    // false means no transaction wraps the read, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<MetaData>() {
      @Override
      public MetaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No preview stored for the url gives null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new MetaData(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
              __string(_cursor, "imageurl"),
              __string(_cursor, "title"),
              __string(_cursor, "description"),
              __string(_cursor, "sitename"),
              __string(_cursor, "mediatype"),
              __string(_cursor, "favicon"));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final MetaData metaData, final Continuation<? super Unit> continuation) {
    // true runs the work on Room's transaction executor; because the insert uses REPLACE, a
    // preview for a url already stored overwrites the old row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMetaData.insert(metaData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves the column by name, throwing if the cursor lacks it, and keeps SQL NULL as null
   * instead of turning it into a string.
   */
  private static String __string(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }
}
