/*
 * Runs its held query inside a transaction and gathers the first column of every row as a string,
 * returning the list. The statement is kept for repeated runs and released on finalization.
 */
package app.websocket.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class GetIdsCallable implements Callable {
    public final WebSocketDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public GetIdsCallable(WebSocketDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        ArrayList _result;
        try {
            Cursor _cursor = DBUtil.query(database, this.statement, false);
            try {
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Column 0 is read by position, so the query must put the id first; the id
                    // query in WebSocketDaoImpl selects only id.
                    _result.add(_cursor.getString(0));
                }
                // Marked successful only after every row has been read; the cursor is closed
                // before the transaction ends.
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
        // The flow reuses the statement on every run, so it is released only here.
        statement.release();
    }
}
