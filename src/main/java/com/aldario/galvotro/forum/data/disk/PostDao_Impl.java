/*
 * Maps Post objects to and from rows of the SQLite table posts through the Room database handed to
 * the constructor. Writes go through four statements defined once in the constructor: a replacing
 * insert, a delete and an update that both match on frmId, and a delete by tag. Each write runs as
 * a coroutine inside its own transaction. Reads either return one Post or a list on a coroutine,
 * or return paging sources that re-run a fixed, pre-bound query in slices. One Converters instance
 * is shared by every path to turn dates, users, string lists and link metadata into column values
 * and back.
 */
package com.aldario.galvotro.forum.data.disk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the PostDao contract. Seen from Java, each suspend method takes a Continuation and
 * returns Object, which is either the finished result or the coroutine library's suspension
 * marker, so callers outside Kotlin must not cast it directly.
 */
@SuppressWarnings("unchecked")
public final class PostDao_Impl implements PostDao {
  /**
   * Database that owns every statement below. All adapters are tied to it in the constructor, and
   * every transaction and query in this class is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every element passed to insertAll. Its bind order fixes the column order of the
   * posts table as this class writes it.
   */
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  /**
   * Delete adapter. Although it takes a whole Post, it reads only frmId, so every other field of
   * the argument is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Post> __deletionAdapterOfPost;

  /**
   * Update adapter that rewrites all nineteen columns of the row whose frmId matches the
   * argument's frmId.
   */
  private final EntityDeletionOrUpdateAdapter<Post> __updateAdapterOfPost;

  /**
   * Statement behind deleteByFilter. Every acquire must be paired with a release, or the next
   * caller cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFilter;

  /**
   * One converter instance shared by the bind methods and every row mapper, so both directions of
   * each conversion go through the same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Only defines the SQL and bind logic of each write. The statements are compiled against this
   * database when a write first acquires them.
   */
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that breaks a uniqueness constraint removes the stored
        // row first, so inserting a post again overwrites it instead of failing. The nineteen
        // placeholders must stay in the same order as the column list and the bind indexes below.
        return "INSERT OR REPLACE INTO `posts` (`post`,`userId`,`frmId`,`time`,`likes`,`cmtCount`,`user`,`tag`,`photos`,`liked`,`superPower`,`metaData`,`planetId`,`subPlanetId`,`slideId`,`slideNo`,`moduleName`,`hashTags`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getPost() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPost());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFrmId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrmId());
        }
        // Time is stored as the number the converter returns. A null result leaves the column
        // NULL, which SQLite sorts before every number, so such rows come first under ORDER BY
        // time ASC and last under DESC.
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // likes and cmtCount come from primitive getters, so they need no null check and always
        // bind a number.
        stmt.bindLong(5, value.getLikes());
        stmt.bindLong(6, value.getCmtCount());
        // The user object is stored as the converter's text. If the converter yields null, the
        // column is written as NULL rather than failing the insert.
        final String _tmp_1 = __converters.userToJson(value.getUser());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTag());
        }
        // photos and hashTags both go through listToJson, so the two columns share one text format
        // and jsonToList reads either one back.
        final String _tmp_2 = __converters.listToJson(value.getPhotos());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Booleans are stored as 1 for true and 0 for false. The readers treat any non-zero value
        // as true.
        final int _tmp_3 = value.getLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getSuperPower() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Link-preview metadata is stored as the converter's text in column 12, or NULL when the
        // converter returns null.
        final String _tmp_5 = __converters.metaToJson(value.getMetaData());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // planetId and subPlanetId are bound as longs. The paging queries compare them with int
        // arguments, and SQLite compares the two by numeric value.
        stmt.bindLong(13, value.getPlanetId());
        stmt.bindLong(14, value.getSubPlanetId());
        if (value.getSlideId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlideId());
        }
        stmt.bindLong(16, value.getSlideNo());
        if (value.getModuleName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModuleName());
        }
        // The text written here is what postsByHashTag matches with LIKE, so changing listToJson's
        // output format changes which rows that search finds.
        final String _tmp_6 = __converters.listToJson(value.getHashTags());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // isPinned is a nullable Boolean, so it has three stored states: true binds 1, false binds
        // 0 and null binds SQL NULL. The readers keep that third state instead of collapsing it to
        // false.
        final Integer _tmp_7 = value.isPinned() == null ? null : (value.isPinned() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
      }
    };
    // Deletes by frmId alone. If frmId is null, the statement compares with NULL, which never
    // matches, so nothing is deleted.
    this.__deletionAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `posts` WHERE `frmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getFrmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFrmId());
        }
      }
    };
    // Rows are matched by frmId. A post whose frmId is not stored changes no row and raises no
    // error. OR ABORT makes a constraint violation throw, which rolls back updateItem's
    // transaction.
    this.__updateAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `posts` SET `post` = ?,`userId` = ?,`frmId` = ?,`time` = ?,`likes` = ?,`cmtCount` = ?,`user` = ?,`tag` = ?,`photos` = ?,`liked` = ?,`superPower` = ?,`metaData` = ?,`planetId` = ?,`subPlanetId` = ?,`slideId` = ?,`slideNo` = ?,`moduleName` = ?,`hashTags` = ?,`isPinned` = ? WHERE `frmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getPost() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPost());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFrmId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrmId());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getLikes());
        stmt.bindLong(6, value.getCmtCount());
        final String _tmp_1 = __converters.userToJson(value.getUser());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTag());
        }
        final String _tmp_2 = __converters.listToJson(value.getPhotos());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3 = value.getLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getSuperPower() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final String _tmp_5 = __converters.metaToJson(value.getMetaData());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        stmt.bindLong(13, value.getPlanetId());
        stmt.bindLong(14, value.getSubPlanetId());
        if (value.getSlideId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlideId());
        }
        stmt.bindLong(16, value.getSlideNo());
        if (value.getModuleName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModuleName());
        }
        final String _tmp_6 = __converters.listToJson(value.getHashTags());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final Integer _tmp_7 = value.isPinned() == null ? null : (value.isPinned() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        // Placeholder 20 repeats the frmId from placeholder 3, so the row's key is written back
        // unchanged and the matched key and the new value cannot differ.
        if (value.getFrmId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFrmId());
        }
      }
    };
    // Deletes every row whose tag equals the single bound argument. A null argument matches no
    // row, since tag = NULL is never true.
    this.__preparedStmtOfDeleteByFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts WHERE tag = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances are supplied from outside; this class builds
   * its own Converters when its fields are initialised.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores the whole batch in one transaction, so either every post is stored or, if one insert
   * throws, none are. An empty list runs no insert and commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<Post> posts, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher. If the calling
    // thread is already inside a transaction, the callable runs there directly and becomes part of
    // it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must come before the inserts, and endTransaction must run in finally.
        // If setTransactionSuccessful has not been reached, endTransaction rolls the batch back.
        __db.beginTransaction();
        try {
          // Each element is bound and executed on the same compiled statement. A row that collides
          // with a stored one replaces it, as set by OR REPLACE.
          __insertionAdapterOfPost.insert(posts);
          __db.setTransactionSuccessful();
          // Unit is what the suspend function hands back to Kotlin callers once the commit is
          // done.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose frmId matches the post's frmId, inside its own transaction. A post that
   * is not stored deletes nothing and does not throw.
   */
  @Override
  public Object deletePost(final Post post, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports a changed-row count, which is discarded here, so callers cannot tell a
          // missing row from a deleted one.
          __deletionAdapterOfPost.handle(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the stored row keyed by the post's frmId. The transaction ensures
   * that an aborting constraint leaves the row exactly as it was.
   */
  @Override
  public Object updateItem(final Post post, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An exception from the update, such as an aborted constraint, skips
          // setTransactionSuccessful, so endTransaction discards the change and the exception
          // reaches the caller.
          __updateAdapterOfPost.handle(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all posts carrying the given tag. For example, with stored tags a, b and a and a
   * filter of a, two rows go and one remains.
   */
  @Override
  public Object deleteByFilter(final String filter, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and bound at once. Its arguments stay
        // on the shared statement until it is reused, so the bind must happen on every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilter.acquire();
        if (filter == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, filter);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows. That number is ignored, and
          // the method only signals completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs first and commits or rolls back, then release returns the shared
          // statement. Release sits in finally, so a failed delete still frees the statement for
          // the next caller.
          __db.endTransaction();
          __preparedStmtOfDeleteByFilter.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the post with the given frmId that has the earliest time, or null when none exists.
   * Because NULL sorts first under ASC, a row with no time is chosen over any dated row.
   */
  @Override
  public Object getPost(final String frmId, final Continuation<? super Post> continuation) {
    final String _sql = "SELECT * FROM posts WHERE frmId = ? ORDER BY time ASC LIMIT 1";
    // Takes a pooled query object sized for one argument. It is released in the callable's finally
    // block after the cursor closes, so it must not be used after that point.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null frmId binds NULL, and frmId = NULL matches nothing, so the method then returns null.
    if (frmId == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, frmId);
    }
    // The cancellation signal is passed to CoroutinesRoom.execute together with the read callable.
    // The false flag marks this as a plain read that needs no transaction dispatcher.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Post>() {
      @Override
      public Post call() throws Exception {
        // Runs the bound statement. The false argument asks Room to use the cursor as returned
        // rather than first copying it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per call, before any row is read.
          // getColumnIndexOrThrow throws if the result lacks a column, so a renamed or dropped
          // column fails here rather than reading the wrong data.
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
          final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
          final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
          final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          // _result stays null unless the cursor has a row, because moveToFirst returns false for
          // an empty result.
          final Post _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPost;
            // Each text column is checked with isNull before getString, so a stored NULL becomes a
            // Java null rather than depending on how the cursor renders NULL.
            if (_cursor.isNull(_cursorIndexOfPost)) {
              _tmpPost = null;
            } else {
              _tmpPost = _cursor.getString(_cursorIndexOfPost);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFrmId;
            if (_cursor.isNull(_cursorIndexOfFrmId)) {
              _tmpFrmId = null;
            } else {
              _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
            }
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            // fromTimestamp receives null when the column was NULL, so the conversion back to Date
            // sees exactly what dateToTimestamp produced on the way in.
            final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
            final long _tmpLikes;
            // likes, cmtCount, planetId, subPlanetId and slideNo are read as primitives with no
            // isNull check. This matches the bind side, where they are always written as numbers.
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpCmtCount;
            _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            // The user text, or null, is turned back into a User by the shared converter.
            final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpPhotos;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmpPhotos = null;
            } else {
              _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
            final boolean _tmpLiked;
            final int _tmp;
            // liked and superPower are read as integers and turned into booleans by comparing with
            // zero: 1 gives true, 0 gives false, and any other non-zero value, such as 2, also
            // gives true.
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            final boolean _tmpSuperPower;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
            _tmpSuperPower = _tmp_1 != 0;
            final String _tmpMetaData;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
            }
            final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
            final long _tmpPlanetId;
            _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
            final long _tmpSubPlanetId;
            _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
            final String _tmpSlideId;
            if (_cursor.isNull(_cursorIndexOfSlideId)) {
              _tmpSlideId = null;
            } else {
              _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
            }
            final long _tmpSlideNo;
            _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpHashTags;
            if (_cursor.isNull(_cursorIndexOfHashTags)) {
              _tmpHashTags = null;
            } else {
              _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
            }
            final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
            final Boolean _tmpIsPinned;
            final Integer _tmp_2;
            // isPinned is read in three states: NULL stays null, 0 becomes false, and any non-zero
            // integer becomes true, mirroring the three-way bind.
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
            // The constructor arguments follow the table's column order. Moving or adding a column
            // means changing this call and the matching call in each of the other row mappers in
            // this class.
            _result = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both steps run in finally,
          // so an exception while mapping still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every post whose userId equals filterId, newest first. The list is empty rather than
   * null when nothing matches, and a null filterId always yields an empty list.
   */
  @Override
  public Object getAllPostOfUser(final String filterId, final Continuation<? super List<Post>> continuation) {
    final String _sql = "SELECT * FROM posts WHERE userId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no transaction. The callable builds and returns the complete list before
    // the coroutine resumes, so no cursor escapes this method.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Post>>() {
      @Override
      public List<Post> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
          final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
          final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
          final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          // The list is presized to the cursor's row count, so it does not grow while rows are
          // added.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and the
          // empty list is returned.
          while(_cursor.moveToNext()) {
            final Post _item;
            final String _tmpPost;
            if (_cursor.isNull(_cursorIndexOfPost)) {
              _tmpPost = null;
            } else {
              _tmpPost = _cursor.getString(_cursorIndexOfPost);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFrmId;
            if (_cursor.isNull(_cursorIndexOfFrmId)) {
              _tmpFrmId = null;
            } else {
              _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
            }
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
            final long _tmpLikes;
            _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
            final long _tmpCmtCount;
            _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpPhotos;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmpPhotos = null;
            } else {
              _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            final boolean _tmpSuperPower;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
            _tmpSuperPower = _tmp_1 != 0;
            final String _tmpMetaData;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
            }
            final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
            final long _tmpPlanetId;
            _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
            final long _tmpSubPlanetId;
            _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
            final String _tmpSlideId;
            if (_cursor.isNull(_cursorIndexOfSlideId)) {
              _tmpSlideId = null;
            } else {
              _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
            }
            final long _tmpSlideNo;
            _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpHashTags;
            if (_cursor.isNull(_cursorIndexOfHashTags)) {
              _tmpHashTags = null;
            } else {
              _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
            }
            final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
            final Boolean _tmpIsPinned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
            // Rows are added in cursor order, which the SQL sorts by time descending. Index 0 is
            // therefore the newest post, and posts with a NULL time come last.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a paging source over posts that match tag, planetId and slideId exactly, newest first.
   * No query runs here; rows are read only when the pager loads. The arguments are bound once, so
   * every page and every refresh of this source uses the same filter, and a new filter needs a new
   * source.
   */
  @Override
  public PagingSource<Integer, Post> contentPostsByFilterPlanet(String tag, int planetId,
      String slideId) {
    final String _sql = "SELECT * FROM posts WHERE tag = ? AND planetId = ? AND slideId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    // planetId is bound as a long. An int argument of 3 matches a stored planetId of 3 no matter
    // how wide the value was when written.
    _statement.bindLong(_argIndex, planetId);
    _argIndex = 3;
    // A null slideId binds NULL, and slideId = NULL is never true, so posts with no slide cannot
    // be reached through this query.
    if (slideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slideId);
    }
    // The table name posts tells the paging source which table to watch. Any write to posts
    // through this database invalidates the source, so the pager reloads. The source wraps the
    // bound query in LIMIT and OFFSET and uses the integer key as the offset.
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        // Column indexes are resolved again for each page, because each page arrives on its own
        // cursor.
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          // Within a page, rows follow ORDER BY time DESC. Across pages, the offsets keep that
          // order only while the table stays unchanged between loads; a change triggers
          // invalidation and a fresh load instead.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same as the planet-level query but also requires subPlanetId. The placeholder order is tag,
   * planetId, subPlanetId, slideId, which differs from the parameter order, so the bind indexes
   * below follow the SQL and not the signature.
   */
  @Override
  public PagingSource<Integer, Post> contentPostsByFilterSubPlanet(String tag, int planetId,
      String slideId, int subPlanetId) {
    final String _sql = "SELECT * FROM posts WHERE tag = ? AND planetId = ? AND subPlanetId = ? AND slideId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, planetId);
    _argIndex = 3;
    // subPlanetId is the method's last parameter but the third placeholder, so it is bound before
    // slideId.
    _statement.bindLong(_argIndex, subPlanetId);
    _argIndex = 4;
    if (slideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slideId);
    }
    // Like the other paging sources, this one watches the posts table and reloads with the same
    // bound arguments after any change to it.
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through posts whose text matches the LIKE pattern in query, newest first. The argument
   * is bound as given, so the caller supplies any wildcards: %moon% matches The Moon is up, while
   * moon alone matches only a post whose whole text is moon, ignoring ASCII case.
   */
  @Override
  public PagingSource<Integer, Post> postsBySearch(String query) {
    final String _sql = "SELECT * FROM posts WHERE post LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. post LIKE NULL is never true, so the source yields no rows.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Underscore and percent signs in the caller's text also act as wildcards, because the query
    // has no ESCAPE clause; a search for 50% treats the percent sign as match-anything.
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through all posts with the exact tag, newest first. Unlike the planet queries, it
   * ignores planetId, subPlanetId and slideId. It covers the same rows that deleteByFilter would
   * remove for the same string.
   */
  @Override
  public PagingSource<Integer, Post> postsByFilter(String filter) {
    final String _sql = "SELECT * FROM posts WHERE tag = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // Because this source is bound to one tag, a deleteByFilter call with that tag changes the
    // posts table, invalidates the source, and makes the next load come back with no rows for that
    // tag.
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines the planet filter with the text search: a row must match tag, planetId and slideId
   * exactly, and its post text must match the LIKE pattern in query. Any null text argument makes
   * its comparison NULL, so the source is then empty.
   */
  @Override
  public PagingSource<Integer, Post> planetPostsBySearch(String tag, int planetId,
      String slideId, String query) {
    final String _sql = "SELECT * FROM posts WHERE tag = ? AND planetId = ? AND slideId = ? AND post LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, planetId);
    _argIndex = 3;
    if (slideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slideId);
    }
    // The search pattern is the fourth placeholder, after the three exact-match filters, which
    // here matches the parameter order.
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * The narrowest query. Five conditions must all hold: tag, planetId, subPlanetId, slideId and
   * the LIKE pattern on post. As in contentPostsByFilterSubPlanet, subPlanetId is bound third even
   * though it is the fourth parameter.
   */
  @Override
  public PagingSource<Integer, Post> subPlanetPostsBySearch(String tag, int planetId,
      String slideId, int subPlanetId, String query) {
    final String _sql = "SELECT * FROM posts WHERE tag = ? AND planetId = ? AND subPlanetId = ? AND slideId = ? AND post LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, planetId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subPlanetId);
    _argIndex = 4;
    if (slideId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slideId);
    }
    // query is bound last, as placeholder 5, to line up with the final post LIKE condition in the
    // SQL.
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through posts whose stored hashTags text matches the LIKE pattern, newest first. The
   * column holds the whole list as one string from listToJson. A pattern such as %travel%
   * therefore matches any row whose list text contains travel, including a tag like travelling,
   * and never matches a row whose hashTags is NULL.
   */
  @Override
  public PagingSource<Integer, Post> postsByHashTag(final String tag) {
    final String _sql = "SELECT * FROM posts WHERE hashTags LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // As with the other searches, wildcards must come from the caller. A pattern without them
    // matches only a list whose entire stored text equals it.
    return new  LimitOffsetPagingSource<Post>(_statement, __db, "posts") {
      @Override
      protected List<Post> convertRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfFrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "frmId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
        final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfSuperPower = CursorUtil.getColumnIndexOrThrow(_cursor, "superPower");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
        final int _cursorIndexOfPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "planetId");
        final int _cursorIndexOfSubPlanetId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPlanetId");
        final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
        final int _cursorIndexOfSlideNo = CursorUtil.getColumnIndexOrThrow(_cursor, "slideNo");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
        final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTags");
        final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
        final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Post _item;
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfPost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFrmId;
          if (_cursor.isNull(_cursorIndexOfFrmId)) {
            _tmpFrmId = null;
          } else {
            _tmpFrmId = _cursor.getString(_cursorIndexOfFrmId);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final Date _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
          final long _tmpLikes;
          _tmpLikes = _cursor.getLong(_cursorIndexOfLikes);
          final long _tmpCmtCount;
          _tmpCmtCount = _cursor.getLong(_cursorIndexOfCmtCount);
          final String _tmpUser;
          if (_cursor.isNull(_cursorIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
          }
          final User _tmpUser_1 = __converters.jsonToUser(_tmpUser);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpPhotos;
          if (_cursor.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
          }
          final ArrayList<String> _tmpPhotos_1 = __converters.jsonToList(_tmpPhotos);
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final boolean _tmpSuperPower;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSuperPower);
          _tmpSuperPower = _tmp_1 != 0;
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          final MetaData _tmpMetaData_1 = __converters.jsonToMetadata(_tmpMetaData);
          final long _tmpPlanetId;
          _tmpPlanetId = _cursor.getLong(_cursorIndexOfPlanetId);
          final long _tmpSubPlanetId;
          _tmpSubPlanetId = _cursor.getLong(_cursorIndexOfSubPlanetId);
          final String _tmpSlideId;
          if (_cursor.isNull(_cursorIndexOfSlideId)) {
            _tmpSlideId = null;
          } else {
            _tmpSlideId = _cursor.getString(_cursorIndexOfSlideId);
          }
          final long _tmpSlideNo;
          _tmpSlideNo = _cursor.getLong(_cursorIndexOfSlideNo);
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpHashTags;
          if (_cursor.isNull(_cursorIndexOfHashTags)) {
            _tmpHashTags = null;
          } else {
            _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
          }
          // hashTags is decoded back into a list with the same converter that produced the text
          // being searched.
          final ArrayList<String> _tmpHashTags_1 = __converters.jsonToList(_tmpHashTags);
          final Boolean _tmpIsPinned;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPinned)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
          }
          _tmpIsPinned = _tmp_2 == null ? null : _tmp_2 != 0;
          _item = new Post(_tmpPost,_tmpUserId,_tmpFrmId,_tmpTime_1,_tmpLikes,_tmpCmtCount,_tmpUser_1,_tmpTag,_tmpPhotos_1,_tmpLiked,_tmpSuperPower,_tmpMetaData_1,_tmpPlanetId,_tmpSubPlanetId,_tmpSlideId,_tmpSlideNo,_tmpModuleName,_tmpHashTags_1,_tmpIsPinned);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
