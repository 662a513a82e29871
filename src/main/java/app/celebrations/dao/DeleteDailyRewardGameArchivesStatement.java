/*
 * Supplies Room with a reusable shared statement that empties the DailyRewardGameArchive table. It
 * takes no arguments, so each execution removes every row.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDailyRewardGameArchivesStatement extends SharedSQLiteStatement {
    public DeleteDailyRewardGameArchivesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM DailyRewardGameArchive";
    }
}
