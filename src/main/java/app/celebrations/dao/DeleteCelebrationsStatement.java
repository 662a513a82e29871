/*
 * Supplies Room with a reusable shared statement that deletes every row of the Celebration table,
 * with no filter and no bound arguments.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCelebrationsStatement extends SharedSQLiteStatement {
    public DeleteCelebrationsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM Celebration";
    }
}
