/*
 * Shared Room statement that deletes every WebSocketEntity row; callers acquire it and release it
 * after running it.
 */
package app.websocket.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        String _query = "DELETE FROM WebSocketEntity";
        return _query;
    }

    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
