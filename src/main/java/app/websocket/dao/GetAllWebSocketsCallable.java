/*
 * Reads every row returned by its held query into WebSocketEntity objects inside a transaction;
 * WebSocketDaoImpl's flow runs it again each time the table changes. Column positions are found by
 * name once. Each row then gives an id, a timestamp, JSON data parsed into a map with Moshi, and a
 * retry reason. The held query is released only when this object is finalized.
 */
package app.websocket.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import websocket2.WebSocketEntity;

public final class GetAllWebSocketsCallable implements Callable {
    public final WebSocketDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public GetAllWebSocketsCallable(WebSocketDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        ArrayList _result;
        try {
            Cursor _cursor = DBUtil.query(database, this.statement, false);
            try {
                // Columns are found by name, so the column order of SELECT * does not matter.
                int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndex(_cursor, "createdTimestamp");
                int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
                int _cursorIndexOfRetryReason = CursorUtil.getColumnIndex(_cursor, "retryReason");
                // Sized to the cursor's row count up front, so the list does not need to grow.
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _tmpId = _cursor.getString(_cursorIndexOfId);
                    long _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                    // A new Moshi instance and adapter are built for every row; the data column's
                    // JSON object is decoded into a Map<String, Object>.
                    Map<String, Object> _tmpData = (Map<String, Object>) new Moshi.Builder().build().adapter(Map.class).fromJson(_cursor.getString(_cursorIndexOfData));
                    String _tmpRetryReason = _cursor.getString(_cursorIndexOfRetryReason);
                    _result.add(new WebSocketEntity(_tmpId, _tmpCreatedTimestamp, _tmpData, _tmpRetryReason));
                }
                // Reached only after every row has been read. If parsing throws, this is skipped,
                // and the nested finally blocks close the cursor before the transaction ends.
                database.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    @Override
    public final void finalize() {
        // Released here and not at the end of call, because the flow runs call many times with the
        // same statement.
        statement.release();
    }
}
