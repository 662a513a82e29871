/*
 * Supplies Room with a reusable shared statement that deletes every RequestData row at once, with
 * no condition and no bound arguments.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRequestDataStatement extends SharedSQLiteStatement {
    public DeleteRequestDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RequestData";
    }
}
