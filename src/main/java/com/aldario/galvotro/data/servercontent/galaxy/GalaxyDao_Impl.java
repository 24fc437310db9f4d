/*
 * Runs the galaxy table queries for Room. One INSERT OR REPLACE adapter and two shared DELETE
 * statements are built once in the constructor, and all three reads share __readGalaxies to turn a
 * cursor into Galaxy objects. The Flow methods bind their argument once and hand the statement to
 * CoroutinesRoom.createFlow, which re-runs it whenever the galaxy table changes and releases it
 * only when the callable is finalized; the suspend read releases it after one run. Every write
 * runs inside a transaction, so a batch commits as a whole.
 */
package com.aldario.galvotro.data.servercontent.galaxy;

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
 * Room DAO for the galaxy table. A galaxy row holds no planets; they live in the planet table.
 */
public final class GalaxyDao_Impl implements GalaxyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Galaxy> __insertionAdapterOfGalaxy;

  /**
   * Filters on the universe column; deleteBySlug binds its universe argument here.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySlug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GalaxyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalaxy = new EntityInsertionAdapter<Galaxy>(__db) {
      @Override
      protected String createQuery() {
        // On a key clash the stored row is deleted and the new one written, so re-inserting a
        // fetched list overwrites rows rather than failing.
        return "INSERT OR REPLACE INTO `galaxy` (`slug`,`title`,`universe`,`total`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Galaxy entity) {
        statement.bindString(1, entity.getSlug());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getUniverse());
        statement.bindLong(4, entity.getTotal());
      }
    };
    this.__preparedStmtOfDeleteBySlug = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM galaxy WHERE universe = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM galaxy";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<Galaxy>> getGalaxiesByUniverse(final String universe) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM galaxy WHERE universe = ?", 1);
    // The argument is bound once, now, and every re-run of the flow reuses this binding.
    _statement.bindString(1, universe);
    // The table list makes the flow re-query after any write to galaxy, including writes for other
    // universes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"galaxy"}, new Callable<List<Galaxy>>() {
      @Override
      public List<Galaxy> call() throws Exception {
        return __readGalaxies(_statement);
      }

      // Release waits until the callable is finalized, because the flow may run the statement many
      // times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getGalaxiesByUniverseSuspend(final String universe, final Continuation<? super List<Galaxy>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM galaxy WHERE universe = ?", 1);
    _statement.bindString(1, universe);
    // One-shot read with a cancellation signal; the statement is released after this single run.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<Galaxy>>() {
      @Override
      public List<Galaxy> call() throws Exception {
        try {
          return __readGalaxies(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Galaxy> getGalaxyBySlug(final String slug) {
    // LIMIT 1: if several rows had the slug, only the first one the query returns is used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM galaxy WHERE slug = ? LIMIT 1", 1);
    _statement.bindString(1, slug);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"galaxy"}, new Callable<Galaxy>() {
      @Override
      public Galaxy call() throws Exception {
        // Reuses the list reader; LIMIT 1 means at most one element comes back.
        final List<Galaxy> _list = __readGalaxies(_statement);
        // No row for the slug gives null.
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertGalaxies(final List<Galaxy> galaxies, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in under one transaction, so a failure part way through leaves none
        // of it stored.
        __db.beginTransaction();
        try {
          // An empty list writes nothing and still commits.
          __insertionAdapterOfGalaxy.insert(galaxies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySlug(final String universe, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement is acquired and bound before the transaction starts, and released
        // after it ends even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySlug.acquire();
        _stmt.bindString(1, universe);
        __db.beginTransaction();
        try {
          // Removes every galaxy of that universe; a universe with no rows deletes nothing and
          // raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySlug.release(_stmt);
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
          // Empties the table; flows from getGalaxiesByUniverse then emit an empty list.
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
   * Reads every row of an already bound query into Galaxy objects. It never releases the
   * statement, which stays with the caller so the Flow callables can run it again.
   */
  private List<Galaxy> __readGalaxies(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once; a missing column throws.
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUniverse = CursorUtil.getColumnIndexOrThrow(_cursor, "universe");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<Galaxy> _result = new ArrayList<Galaxy>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // All four columns are read with no NULL check, and total is read as an int.
        _result.add(new Galaxy(_cursor.getString(_cursorIndexOfSlug), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfUniverse), _cursor.getInt(_cursorIndexOfTotal)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
