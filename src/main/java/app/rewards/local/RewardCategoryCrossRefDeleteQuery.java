/*
 * Supplies Room with a reusable statement that empties RewardCategoryCrossRef; with no WHERE
 * clause, every link row is removed.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

public final class RewardCategoryCrossRefDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public RewardCategoryCrossRefDeleteQuery(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RewardCategoryCrossRef";
    }
}
