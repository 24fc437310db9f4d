/*
 * Implements SlideDao against a RoomDatabase: slides are written and removed through suspending
 * transactional calls, and read back as Flows that re-run their query when the slide or
 * slide_progress tables change. getSlides joins each slide with whether a slide_progress row
 * exists for it, while getCompletedSlides lists those progress rows themselves. The editorJs
 * column passes through one Converters instance in both directions, with SQL NULL kept as null.
 * Galaxy-wide deletion finds slides through the planet and sub_planet tables, so it depends on
 * those rows still existing.
 */
package com.aldario.galvotro.data.servercontent.planet;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.data.disk.db.Converters;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the slide table; the EditorJS content is kept as JSON through Converters.
 */
public final class SlideDao_Impl implements SlideDao {
  /**
   * The database that every query, statement and transaction here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Slide rows with INSERT OR REPLACE, so an existing slide id is overwritten.
   */
  private final EntityInsertionAdapter<Slide> __insertionAdapterOfSlide;

  /**
   * Compiled once and lent out through acquire/release; each use must release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds two placeholders, both of which take the same galaxy slug.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGalaxy;

  /**
   * Turns the EditorJs value into stored text on insert and back on read; the read paths below
   * share this instance.
   */
  private final Converters __converters = new Converters();

  public SlideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlide = new EntityInsertionAdapter<Slide>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `slide` (`id`,`title`,`planet`,`content`,`order`,`editorJs`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Slide entity) {
        // Bind positions 1 to 6 match the column list of the INSERT above.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getPlanet());
        statement.bindString(4, entity.getContent());
        statement.bindLong(5, entity.getOrder());
        final String _tmp = __converters.fromEditorJsToString(entity.getEditorJs());
        // A null from the converter is stored as SQL NULL, which the read path turns back into
        // null before calling the converter.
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
        return "DELETE FROM slide";
      }
    };
    this.__preparedStmtOfDeleteByGalaxy = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // The first IN matches slides on the galaxy's planets, the second matches slides on their
        // sub-planets; both go through planet, so this must run before PlanetDao.deleteByGalaxy
        // and before SubPlanetDao.deleteByGalaxy.
        return "DELETE FROM slide WHERE planet IN (SELECT id FROM planet WHERE galaxy = ?) OR planet IN (SELECT sp.id FROM sub_planet sp JOIN planet p ON sp.planet = p.id WHERE p.galaxy = ?)";
      }
    };
  }

  /**
   * Returns an empty list even though Converters is used through the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<SlideWithStatus>> getSlides(final String planet) {
    // isCompleted is 1 when at least one slide_progress row has this slide's id, so a slide with 2
    // progress rows still gives 1 and a slide with none gives 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT s.*, EXISTS (SELECT 1 FROM slide_progress sp WHERE sp.slideId = s.id) AS isCompleted FROM slide s WHERE s.planet = ? ORDER BY s.`order`", 1);
    _statement.bindString(1, planet);
    // slide_progress is watched as well, so recording progress re-emits the slide list with
    // updated flags.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"slide_progress", "slide"}, new Callable<List<SlideWithStatus>>() {
      @Override
      public List<SlideWithStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "planet");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEditorJs = CursorUtil.getColumnIndexOrThrow(_cursor, "editorJs");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<SlideWithStatus> _result = new ArrayList<SlideWithStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The isNull check passes a real null to the converter instead of reading a NULL
            // column as text.
            final Slide _slide = new Slide(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfPlanet), _cursor.getString(_cursorIndexOfContent), _cursor.getInt(_cursorIndexOfOrder), __converters.fromStringToEditorJs(_cursor.isNull(_cursorIndexOfEditorJs) ? null : _cursor.getString(_cursorIndexOfEditorJs)));
            _result.add(new SlideWithStatus(_slide, _cursor.getInt(_cursorIndexOfIsCompleted) != 0));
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
  public Flow<List<SlideProgress>> getCompletedSlides() {
    // Takes no parameters, so the statement is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slide_progress", 0);
    // Only slide_progress is watched, because the result reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"slide_progress"}, new Callable<List<SlideProgress>>() {
      @Override
      public List<SlideProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SlideProgress> _result = new ArrayList<SlideProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // mark and time are read as longs; isSync is stored as an integer and becomes true for
            // any non-zero value.
            _result.add(new SlideProgress(_cursor.getString(_cursorIndexOfSlideId), _cursor.getLong(_cursorIndexOfMark), _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfIsSync) != 0));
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
  public Object insertSlides(final List<Slide> slides, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a failure part way rolls back every
        // slide of the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSlide.insert(slides);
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
        // Released in finally after endTransaction, so the pooled statement is returned even when
        // the delete throws.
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
  public Object deleteByGalaxy(final String galaxy, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGalaxy.acquire();
        // Both placeholders get the same slug; they are rebound each call because the pooled
        // statement may hold an earlier value.
        _stmt.bindString(1, galaxy);
        _stmt.bindString(2, galaxy);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByGalaxy.release(_stmt);
        }
      }
    }, $completion);
  }
}
