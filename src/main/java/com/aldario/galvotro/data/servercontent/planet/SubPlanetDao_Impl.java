/*
 * Implements SubPlanetDao against a RoomDatabase: sub-planets are written and removed through
 * suspending transactional calls and read back as Flows. getSubPlanetWithSlide reads the ordered
 * sub-planets of a planet and, within the same transaction, one ordered slide list per sub-planet.
 * The private readers share row mapping: __readSubPlanets uses a statement owned by its caller,
 * while __readSlides acquires and releases its own. Galaxy-wide deletion finds sub-planets through
 * the planet table, so it has to run before planets are deleted.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the sub_planet table; the slides of a sub-planet are the slide rows whose planet is
 * the sub-planet's id.
 */
public final class SubPlanetDao_Impl implements SubPlanetDao {
  /**
   * The database that every query, statement and transaction here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole SubPlanet rows with INSERT OR REPLACE, so an existing sub-planet id is
   * overwritten.
   */
  private final EntityInsertionAdapter<SubPlanet> __insertionAdapterOfSubPlanet;

  /**
   * Compiled once and lent out through acquire/release; each use must release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds one placeholder for the galaxy slug, rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGalaxy;

  /**
   * Used only by __readSlides to turn the stored editorJs text back into its object.
   */
  private final Converters __converters = new Converters();

  public SubPlanetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubPlanet = new EntityInsertionAdapter<SubPlanet>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sub_planet` (`id`,`title`,`planet`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SubPlanet entity) {
        // Bind positions 1 to 4 match the column list of the INSERT above.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getPlanet());
        statement.bindLong(4, entity.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM sub_planet";
      }
    };
    this.__preparedStmtOfDeleteByGalaxy = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Matches sub-planets through the planet table, so rows disappear only while their planets
        // still exist; SlideDao.deleteByGalaxy reads sub_planet too and must run first.
        return "DELETE FROM sub_planet WHERE planet IN (SELECT id FROM planet WHERE galaxy = ?)";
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
  public Flow<SubPlanet> getSubPlanet(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sub_planet WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sub_planet"}, new Callable<SubPlanet>() {
      @Override
      public SubPlanet call() throws Exception {
        // LIMIT 1 bounds the shared reader to at most one row, so the first element is the match.
        final List<SubPlanet> _list = __readSubPlanets(_statement);
        // No row for the id gives null.
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SubPlanetWithSlides>> getSubPlanetWithSlide(final String planet) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sub_planet WHERE planet = ? ORDER BY `order`", 1);
    _statement.bindString(1, planet);
    // true runs the query in a transaction, and slide is watched alongside sub_planet so a slide
    // change re-emits the nested lists.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"slide", "sub_planet"}, new Callable<List<SubPlanetWithSlides>>() {
      @Override
      public List<SubPlanetWithSlides> call() throws Exception {
        // The sub-planets and their slides are read in one transaction, so both come from the
        // same state of the database.
        __db.beginTransaction();
        try {
          // The caller's statement is passed in and not released here; finalize below releases it.
          final List<SubPlanet> _subPlanets = __readSubPlanets(_statement);
          final List<SubPlanetWithSlides> _result = new ArrayList<SubPlanetWithSlides>(_subPlanets.size());
          for (SubPlanet _subPlanet : _subPlanets) {
            // One slide query per sub-planet: a planet with 3 sub-planets costs 4 queries per
            // emission.
            _result.add(new SubPlanetWithSlides(_subPlanet, __readSlides(_subPlanet.getId())));
          }
          // Marked successful only after every slide list is read; an exception leaves the
          // transaction to end without it.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertSubPlanets(final List<SubPlanet> subPlanets, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubPlanet.insert(subPlanets);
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
        _stmt.bindString(1, galaxy);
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

  /**
   * Maps every row of the given statement; the statement stays owned by the caller, which keeps it
   * for later re-runs.
   */
  private List<SubPlanet> __readSubPlanets(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "planet");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final List<SubPlanet> _result = new ArrayList<SubPlanet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Rows keep the order of the query, so getSubPlanetWithSlide receives them by their order
        // column.
        _result.add(new SubPlanet(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfPlanet), _cursor.getInt(_cursorIndexOfOrder)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the slides whose planet column equals the given id, sorted by order, without the
   * progress flag that SlideDao.getSlides adds.
   */
  private List<Slide> __readSlides(final String planet) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slide WHERE planet = ? ORDER BY `order`", 1);
    _statement.bindString(1, planet);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlanet = CursorUtil.getColumnIndexOrThrow(_cursor, "planet");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfEditorJs = CursorUtil.getColumnIndexOrThrow(_cursor, "editorJs");
      // Sized from the cursor count, so an id with no slides yields an empty list, not null.
      final List<Slide> _result = new ArrayList<Slide>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The isNull check hands the converter a real null when the editorJs column holds SQL
        // NULL.
        _result.add(new Slide(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfPlanet), _cursor.getString(_cursorIndexOfContent), _cursor.getInt(_cursorIndexOfOrder), __converters.fromStringToEditorJs(_cursor.isNull(_cursorIndexOfEditorJs) ? null : _cursor.getString(_cursorIndexOfEditorJs))));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement was acquired inside this method, unlike the one
      // passed to __readSubPlanets.
      _statement.release();
    }
  }
}
