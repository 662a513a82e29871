/*
 * Supplies Room with a reusable shared statement that deletes every row of the DailyReward table,
 * with no filter and no arguments.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDailyRewardsStatement extends SharedSQLiteStatement {
    public DeleteDailyRewardsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM DailyReward";
    }
}
