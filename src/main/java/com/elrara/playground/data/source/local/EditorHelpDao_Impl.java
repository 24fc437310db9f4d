/*
 * Room DAO for the help_docs table. insert writes one EditorHelp with INSERT OR REPLACE inside a
 * transaction, and getAll reads every row into EditorHelp objects. Both run through
 * CoroutinesRoom.execute and complete the caller's Continuation. The images list crosses the
 * database boundary as JSON text through Converters2: bind encodes it and getAll decodes it for
 * each row.
 */
package com.elrara.playground.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elrara.playground.data.model.editor.EditorHelp;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EditorHelpDao_Impl implements EditorHelpDao {
    /**
     * The database shared with AppDatabase_Impl; every statement and transaction here runs on it.
     */
    private final RoomDatabase database;

    /**
     * Reusable prepared insert; bind fills the four placeholders for each entity.
     */
    private final EntityInsertionAdapter<EditorHelp> insertionAdapter;

    /**
     * One converter instance serves both insert binding and row decoding.
     */
    private final Converters2 converters = new Converters2();

    private final SharedSQLiteStatement deleteAdapter;

    public EditorHelpDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EditorHelp>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row instead of
                // failing on the primary key; inserting id "a" twice leaves one row holding the
                // second values.
                return "INSERT OR REPLACE INTO `help_docs` (`id`,`title`,`description`,`images`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EditorHelp entity) {
                // Statement indexes are 1-based and follow the column order in the INSERT; a null
                // getter value binds SQL NULL because bindString rejects null.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                final String _tmp;
                // The images list is stored as JSON text, for example ["x.png"] for a one-element
                // list.
                _tmp = converters.fromStringList(entity.getImages());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from help_docs";
            }
        };
    }

    /**
     * Returns an empty list, so AppDatabase_Impl records no required converters for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(EditorHelp editorHelp, Continuation<? super Unit> $completion) {
        // The true flag selects Room's transaction dispatcher, so the insert runs off the caller's
        // thread unless a transaction is already open.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in finally commits only if setTransactionSuccessful was reached;
                // an exception from insert rolls the write back and propagates to the caller.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(editorHelp);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<EditorHelp>> $completion) {
        // Pooled query with zero bind arguments; it must be released after use, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from help_docs", 0);
        // Cancelling the calling coroutine triggers this signal and aborts the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read, run on Room's query dispatcher outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EditorHelp>>() {
            @Override
            public List<EditorHelp> call() throws Exception {
                // false means the cursor is not copied into memory first, so it must be closed
                // below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up once, before iterating; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    final List<EditorHelp> _result = new ArrayList<EditorHelp>(_cursor.getCount());
                    // The query has no ORDER BY, so list order is whatever order SQLite returns.
                    while (_cursor.moveToNext()) {
                        final EditorHelp _item;
                        final String _tmpId;
                        // Each column is null-checked before getString, mirroring the null
                        // handling in bind.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final ArrayList<String> _tmpImages;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        // A NULL images column reaches the converter as null, and Gson returns
                        // null for null input, so that row gets null images.
                        _tmpImages = converters.toStringList(_tmp);
                        _item = new EditorHelp(_tmpId,_tmpTitle,_tmpDescription,_tmpImages);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success or exception: the cursor is closed and the query object goes
                    // back to Room's pool, and neither may be used afterward.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
