/*
 * Supplies Room with a reusable statement that empties RewardCategoryEntity; with no WHERE clause,
 * every category row is removed.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

public final class RewardCategoryDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public RewardCategoryDeleteQuery(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RewardCategoryEntity";
    }
}
