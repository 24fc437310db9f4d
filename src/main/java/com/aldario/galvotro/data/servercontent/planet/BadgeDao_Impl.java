/*
 * Carries out BadgeDao against Room. An INSERT OR REPLACE adapter stores one badge per call inside
 * a write transaction. getBadgesByGalaxies builds its IN clause to fit the list it is given, and
 * the resulting Flow re-runs that query whenever the badge table changes, reading rows sorted by
 * the order column.
 */
package com.aldario.galvotro.data.servercontent.planet;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the badge table, one badge per planet.
 */
public final class BadgeDao_Impl implements BadgeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Badge> __insertionAdapterOfBadge;

  public BadgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadge = new EntityInsertionAdapter<Badge>(__db) {
      @Override
      protected String createQuery() {
        // order is quoted because ORDER is an SQL keyword; the read query quotes it the same way.
        return "INSERT OR REPLACE INTO `badge` (`id`,`title`,`imageURL`,`order`,`planetId`,`galaxy`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Badge entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getImageURL());
        // order is bound as a long and read back as an int.
        statement.bindLong(4, entity.getOrder());
        statement.bindString(5, entity.getPlanetId());
        statement.bindString(6, entity.getGalaxy());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insetBadge(final Badge badge, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBadge.insert(badge);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Badge>> getBadgesByGalaxies(final List<String> galaxies) {
    // One placeholder per galaxy slug; an empty list matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM badge WHERE galaxy IN (");
    StringUtil.appendPlaceholders(_stringBuilder, galaxies.size());
    _stringBuilder.append(") ORDER BY `order`");
    // The argument count must equal the number of placeholders appended above, and both come from
    // galaxies.size(). For example, two slugs build IN (?,?) and bind positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), galaxies.size());
    int _argIndex = 1;
    // Slugs bind in list order starting at 1; the order of the result is set by ORDER BY, not by
    // this list.
    for (String _item : galaxies) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The list is bound once, when the flow is built, so a different set of galaxies needs a new
    // call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"badge"}, new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        // Reads every matching badge; the index lookups by name run once per query and throw if a
        // column is missing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
          final int _cursorIndexOfGalaxy = CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy");
          final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // No column is checked for NULL, and order becomes an int.
            _result.add(new Badge(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfImageURL), _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(_cursorIndexOfPlanetId), _cursor.getString(_cursorIndexOfGalaxy)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since every re-run of the flow reuses the
        // bound statement.
        _statement.release();
      }
    });
  }
}
