/*
 * Supplies Room with a reusable statement that empties RewardEntity, deleting every row.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

public final class RewardDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public RewardDeleteQuery(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RewardEntity";
    }
}
