/*
 * Implements ChatMessageDao over a RoomDatabase. Each write runs as a suspend call through
 * CoroutinesRoom.execute inside its own transaction, and reads come from a LimitOffsetPagingSource
 * over chat_messages. The insert, delete and delete-all statements are built once in the
 * constructor and reused. A Converters instance maps createdAt, user and image to and from column
 * values on both the write and the read path. The column order in the insert SQL, the bind indexes
 * and the cursor reads must all agree on the same nine columns.
 */
package com.aldario.galvotro.ui.livechat.data.model.response;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldario.galvotro.data.disk.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.Instant;

/**
 * Room DAO for the chat_messages table; the time is kept in epoch milliseconds and the user and
 * image as JSON, through Converters.
 */
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both insertion binding and row conversion, so both directions
   * use the same mapping.
   */
  private final Converters __converters = new Converters();

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a message whose id is already stored overwrites that row instead
        // of failing, so inserting it again updates it.
        return "INSERT OR REPLACE INTO `chat_messages` (`id`,`media`,`body`,`createdAt`,`user`,`isSending`,`failed`,`newConversationId`,`image`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Message entity) {
        // Index 1 is the id, always bound as a long; the other indexes follow the column list from
        // left to right.
        statement.bindLong(1, entity.getId());
        __bindString(statement, 2, entity.getMedia());
        __bindString(statement, 3, entity.getBody());
        // A null time from the converter binds SQL NULL in createdAt rather than a number.
        final Long _tmpCreatedAt = __converters.instantToTimestamp(entity.getCreatedAt());
        if (_tmpCreatedAt == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpCreatedAt);
        }
        __bindString(statement, 5, __converters.userToString(entity.getUser()));
        // Booleans are stored as 1 or 0, and the read path turns any non-zero value back into
        // true.
        statement.bindLong(6, entity.isSending() ? 1 : 0);
        statement.bindLong(7, entity.getFailed() ? 1 : 0);
        // newConversationId is nullable: null binds NULL, and any other value binds as a long.
        if (entity.getNewConversationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNewConversationId());
        }
        __bindString(statement, 9, __converters.imageToString(entity.getImage()));
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id alone, so deleting a Message removes whatever row holds that id,
        // whatever its other fields are.
        return "DELETE FROM `chat_messages` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Message entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM chat_messages";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Message message, final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom for a transaction context. The callable then begins its
    // transaction and marks it successful only after the insert returns. If the insert throws,
    // endTransaction in finally rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Message> messages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every row is stored or, if one
          // fails, none are. An empty list writes nothing.
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Message message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the message's id; if no row has that id, nothing changes.
          __deletionAdapterOfMessage.handle(message);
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
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even when the delete throws.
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
  public PagingSource<Integer, Message> pagingSource() {
    // The 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages ORDER BY id DESC", 0);
    // The paging source loads pages with limit and offset on this query and watches chat_messages,
    // so writes to that table invalidate it and trigger a reload.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "chat_messages") {
      @Override
      protected List<Message> convertRows(final Cursor _cursor) {
        // Column indexes are looked up by name once per page, and getColumnIndexOrThrow fails at
        // once if a column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
        final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "failed");
        final int _cursorIndexOfNewConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "newConversationId");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // A NULL createdAt reaches the converter as null, and the converter decides the
          // resulting Instant.
          final Instant _tmpCreatedAt = __converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
          final Integer _tmpNewConversationId = _cursor.isNull(_cursorIndexOfNewConversationId) ? null : _cursor.getInt(_cursorIndexOfNewConversationId);
          // Constructor arguments follow the insert's column order, and text columns map NULL to
          // null before any conversion.
          _result.add(new Message(
              _cursor.getLong(_cursorIndexOfId),
              _cursor.isNull(_cursorIndexOfMedia) ? null : _cursor.getString(_cursorIndexOfMedia),
              _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
              _tmpCreatedAt,
              __converters.fromUserString(_cursor.isNull(_cursorIndexOfUser) ? null : _cursor.getString(_cursorIndexOfUser)),
              _cursor.getInt(_cursorIndexOfIsSending) != 0,
              _cursor.getInt(_cursorIndexOfFailed) != 0,
              _tmpNewConversationId,
              __converters.fromImageString(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage))));
        }
        return _result;
      }
    };
  }

  /**
   * Binds NULL for a null string and the text otherwise, so callers need no null check of their
   * own for nullable text columns.
   */
  private static void __bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }
}
