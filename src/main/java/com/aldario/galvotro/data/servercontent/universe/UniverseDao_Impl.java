/*
 * Implements UniverseDao on a RoomDatabase. Both reads are flows over the universe table, and each
 * maps its rows through __entityUniverse. The writes run as suspending calls inside a transaction.
 * Tags go through a Converters instance, the course type through its enum name, and the two
 * booleans are stored as 1 or 0. deleteBySlugs builds its SQL on each call because the number of
 * placeholders depends on the list.
 */
package com.aldario.galvotro.data.servercontent.universe;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.data.disk.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the universe table; tags are kept as a JSON list through Converters.
 */
public final class UniverseDao_Impl implements UniverseDao {
  private final RoomDatabase __db;

  /**
   * Binds the eleven columns in the order of its INSERT; tags is the only one bound as NULL, when
   * its converter gives null.
   */
  private final EntityInsertionAdapter<Universe> __insertionAdapterOfUniverse;

  /**
   * Converts the tags list to and from its stored string.
   */
  private final Converters __converters = new Converters();

  public UniverseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniverse = new EntityInsertionAdapter<Universe>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE keyed on slug: inserting a universe with a stored slug replaces the whole
        // row, isRemote included.
        return "INSERT OR REPLACE INTO `universe` (`id`,`slug`,`title`,`isPremium`,`description`,`imageUrl`,`order`,`updatedAt`,`tags`,`courseType`,`isRemote`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Universe entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSlug());
        statement.bindString(3, entity.getTitle());
        // Booleans become 1 or 0, and __entityUniverse reads any non-zero value as true.
        statement.bindLong(4, entity.isPremium() ? 1 : 0);
        statement.bindString(5, entity.getDescription());
        statement.bindString(6, entity.getImageUrl());
        statement.bindLong(7, entity.getOrder());
        statement.bindString(8, entity.getUpdatedAt());
        final String _tmp = __converters.listToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // Stored by constant name, for example VIDEO.
        statement.bindString(10, __CourseType_enumToString(entity.getCourseType()));
        statement.bindLong(11, entity.isRemote() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<Universe>> getUniverse() {
    // Zero bind slots; the statement lives as long as the flow's callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM universe ORDER BY `order`", 0);
    // Only the universe table is watched, so a change in any other table does not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"universe"}, new Callable<List<Universe>>() {
      @Override
      public List<Universe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list.
          final List<Universe> _result = new ArrayList<Universe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityUniverse(_cursor));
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

  @Override
  public Flow<Universe> getUniverseBySlug(final String slug) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM universe WHERE slug = ? LIMIT 1", 1);
    _statement.bindString(1, slug);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"universe"}, new Callable<Universe>() {
      @Override
      public Universe call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row for the slug gives null.
          return _cursor.moveToFirst() ? __entityUniverse(_cursor) : null;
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

  @Override
  public Object insertUniverse(final List<Universe> universes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All universes of the list are written or none: endTransaction without the success mark
          // rolls back.
          __insertionAdapterOfUniverse.insert(universes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySlugs(final List<String> slugs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per slug; an empty list matches nothing.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM universe WHERE slug IN (");
        // Example: three slugs give DELETE FROM universe WHERE slug IN (?,?,?), bound at indexes 1
        // to 3 in list order.
        StringUtil.appendPlaceholders(_stringBuilder, slugs.size());
        _stringBuilder.append(")");
        // Compiled on every call because the SQL text depends on the list size; binding is done
        // before the transaction starts.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : slugs) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Row mapper shared by both reads. It looks each column up by name on every row, so it works
   * wherever the caller has placed the cursor.
   */
  private Universe __entityUniverse(final Cursor _cursor) {
    final String _tmpId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final String _tmpSlug = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "slug"));
    final String _tmpTitle = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title"));
    final boolean _tmpIsPremium = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium")) != 0;
    final String _tmpDescription = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
    final String _tmpImageUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl"));
    final int _tmpOrder = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order"));
    final String _tmpUpdatedAt = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt"));
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    // A NULL tags column is handed to the converter as null.
    final List<String> _tmpTags = __converters.stringToList(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
    // valueOf throws IllegalArgumentException when the stored name is not a CourseType constant.
    final CourseType _tmpCourseType = __CourseType_stringToEnum(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "courseType")));
    final boolean _tmpIsRemote = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isRemote")) != 0;
    return new Universe(_tmpId, _tmpSlug, _tmpTitle, _tmpIsPremium, _tmpDescription, _tmpImageUrl, _tmpOrder, _tmpUpdatedAt, _tmpTags, _tmpCourseType, _tmpIsRemote);
  }

  /**
   * Writes the constant's name, the form that __CourseType_stringToEnum reads back.
   */
  private String __CourseType_enumToString(final CourseType _value) {
    return _value.name();
  }

  private CourseType __CourseType_stringToEnum(final String _value) {
    return CourseType.valueOf(_value);
  }
}
