/*
 * Implements PlanetDao on top of a RoomDatabase, with the reads returned as Flows and the writes
 * as suspending calls. Each read method acquires and binds its own query, keeps it for the life of
 * the Flow, and re-runs it whenever one of the listed tables changes. Each write runs in its own
 * transaction and reuses the insertion adapter or shared delete statements built once in the
 * constructor. PlanetType values cross to and from the stored text only through the two private
 * helpers at the end.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the planet table; the type is stored by its enum name.
 */
public final class PlanetDao_Impl implements PlanetDao {
  /**
   * The database that every query, statement and transaction in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Planet rows with INSERT OR REPLACE, so a planet whose id already exists
   * overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter<Planet> __insertionAdapterOfPlanet;

  /**
   * Compiled once and lent out by acquire/release, so repeated deleteAll calls reuse one
   * statement; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared like the statement above; its single placeholder is rebound on every deleteByGalaxy
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGalaxy;

  public PlanetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanet = new EntityInsertionAdapter<Planet>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `planet` (`id`,`title`,`galaxy`,`type`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Planet entity) {
        // Bind positions 1 to 5 follow the column list of the INSERT above; changing one without
        // the other writes values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getGalaxy());
        statement.bindString(4, __PlanetType_enumToString(entity.getType()));
        // The Int order widens to the SQLite integer through bindLong.
        statement.bindLong(5, entity.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM planet";
      }
    };
    this.__preparedStmtOfDeleteByGalaxy = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM planet WHERE galaxy = ?";
      }
    };
  }

  /**
   * Returns an empty list because the PlanetType mapping here is done by the private helpers, not
   * by a converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<Planet> getPlanet(final String id) {
    // Acquired and bound once per getPlanet call; the Flow re-runs this same statement each time
    // the planet table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM planet WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"planet"}, new Callable<Planet>() {
      @Override
      public Planet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Planet _result;
          // No row for the id gives null.
          if (_cursor.moveToFirst()) {
            // Columns are found by name, so the mapping does not depend on the column order that
            // SELECT * yields.
            _result = new Planet(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy")),
                __PlanetType_stringToEnum(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order")));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement only when the Callable is garbage collected, so it stays usable
        // for every re-run while the Flow is alive.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PlanetWithDerivedStatus>> getPlanetWithStatus(final String galaxy) {
    // Example for isCompleted: a planet with 3 slides and progress rows for 2 gives EXISTS true
    // and NOT EXISTS false, so 0; with all 3 done it gives 1; a planet with no slides gives 0.
    // isSubPlanetCompleted applies the same test to slides whose planet is a sub_planet of p.
    final String _sql = "SELECT p.*, "
        + "(EXISTS (SELECT 1 FROM slide s WHERE s.planet = p.id) AND NOT EXISTS (SELECT 1 FROM slide s WHERE s.planet = p.id AND s.id NOT IN (SELECT slideId FROM slide_progress))) AS isCompleted, "
        + "(EXISTS (SELECT 1 FROM sub_planet sp JOIN slide s ON s.planet = sp.id WHERE sp.planet = p.id) AND NOT EXISTS (SELECT 1 FROM sub_planet sp JOIN slide s ON s.planet = sp.id WHERE sp.planet = p.id AND s.id NOT IN (SELECT slideId FROM slide_progress))) AS isSubPlanetCompleted "
        + "FROM planet p WHERE p.galaxy = ? ORDER BY p.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, galaxy);
    // Progress and slides change the derived flags, so their tables are watched too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"slide", "slide_progress", "sub_planet", "planet"}, new Callable<List<PlanetWithDerivedStatus>>() {
      @Override
      public List<PlanetWithDerivedStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop instead of once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGalaxy = CursorUtil.getColumnIndexOrThrow(_cursor, "galaxy");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // Both derived flags arrive as SQLite integers 0 or 1 and become booleans through the !=
          // 0 tests below.
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSubPlanetCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubPlanetCompleted");
          final List<PlanetWithDerivedStatus> _result = new ArrayList<PlanetWithDerivedStatus>(_cursor.getCount());
          // Rows already come ordered by the order column, so the list keeps that order without
          // sorting.
          while (_cursor.moveToNext()) {
            _result.add(new PlanetWithDerivedStatus(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfGalaxy),
                __PlanetType_stringToEnum(_cursor.getString(_cursorIndexOfType)),
                _cursor.getInt(_cursorIndexOfOrder),
                _cursor.getInt(_cursorIndexOfIsCompleted) != 0,
                _cursor.getInt(_cursorIndexOfIsSubPlanetCompleted) != 0));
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
  public Object insertPlanets(final List<Planet> planets, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All planets of the list are written in one transaction; an exception before
        // setTransactionSuccessful rolls back every row of the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlanet.insert(planets);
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
        // The statement is acquired outside the try and released in finally after endTransaction,
        // so it goes back to the pool even if the delete throws.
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
        // A pooled statement may carry an earlier binding, so the slug is bound on every call.
        _stmt.bindString(1, galaxy);
        __db.beginTransaction();
        try {
          // Deletes planet rows only; SlideDao and SubPlanetDao find a galaxy's rows through this
          // table, so their deleteByGalaxy calls must run before this one or they match nothing.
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

  private String __PlanetType_enumToString(final PlanetType _value) {
    // Writes the constant's exact name, which is what the reader below expects.
    return _value.name();
  }

  private PlanetType __PlanetType_stringToEnum(final String _value) {
    // valueOf throws IllegalArgumentException when the stored text matches no PlanetType constant,
    // which fails the whole read.
    return PlanetType.valueOf(_value);
  }
}
