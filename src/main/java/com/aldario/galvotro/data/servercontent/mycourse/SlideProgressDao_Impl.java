/*
 * Carries out SlideProgressDao against Room. One INSERT OR REPLACE adapter serves both the
 * blocking single insert and the suspending batch insert, and both unsynced reads share
 * __readSlideProgress. insert runs on the caller's thread and must not be called inside a
 * suspending transaction, while inserts and getAllUnSync go through Room's coroutine executor.
 * getAllUnSyncFlow re-runs its query whenever slide_progress changes.
 */
package com.aldario.galvotro.data.servercontent.mycourse;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Room DAO for the slide_progress table, one row per slide; isSync is stored as 0 or 1.
 */
public final class SlideProgressDao_Impl implements SlideProgressDao {
  private final RoomDatabase __db;

  /**
   * On a key clash the whole row is replaced, so writing a slide again with isSync true takes it
   * out of the unsynced reads.
   */
  private final EntityInsertionAdapter<SlideProgress> __insertionAdapterOfSlideProgress;

  public SlideProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlideProgress = new EntityInsertionAdapter<SlideProgress>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `slide_progress` (`slideId`,`mark`,`time`,`isSync`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SlideProgress entity) {
        statement.bindString(1, entity.getSlideId());
        statement.bindLong(2, entity.getMark());
        statement.bindLong(3, entity.getTime());
        // isSync is written as 1 or 0, so the reads' isSync = 0 filter matches unsynced rows.
        statement.bindLong(4, entity.isSync() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SlideProgress slideProgress) {
    // Throws if the thread is inside a suspending Room transaction; this blocking path must run
    // outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSlideProgress.insert(slideProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object inserts(final List<SlideProgress> slideProgress, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is stored in one transaction; an empty list writes nothing.
          __insertionAdapterOfSlideProgress.insert(slideProgress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllUnSync(final Continuation<? super List<SlideProgress>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slide_progress WHERE isSync = 0", 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<SlideProgress>>() {
      @Override
      public List<SlideProgress> call() throws Exception {
        try {
          // Released right after the single read, unlike in the Flow variant below.
          return __readSlideProgress(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SlideProgress>> getAllUnSyncFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM slide_progress WHERE isSync = 0", 0);
    // Re-queries after any write to slide_progress, so a row drops out of the emitted list once it
    // is stored again with isSync true.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"slide_progress"}, new Callable<List<SlideProgress>>() {
      @Override
      public List<SlideProgress> call() throws Exception {
        return __readSlideProgress(_statement);
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since the Flow reuses the statement.
        _statement.release();
      }
    });
  }

  /**
   * Maps each row into a SlideProgress, reading mark and time as longs and isSync as true for any
   * nonzero value; the caller keeps ownership of the statement.
   */
  private List<SlideProgress> __readSlideProgress(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<SlideProgress> _result = new ArrayList<SlideProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SlideProgress(_cursor.getString(_cursorIndexOfSlideId), _cursor.getLong(_cursorIndexOfMark), _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfIsSync) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
