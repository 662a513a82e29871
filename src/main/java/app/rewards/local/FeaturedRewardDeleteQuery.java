/*
 * Supplies Room with a reusable statement that empties FeaturedRewardEntity; the SQL has no WHERE
 * clause, so every row is deleted.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

public final class FeaturedRewardDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public FeaturedRewardDeleteQuery(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM FeaturedRewardEntity";
    }
}
