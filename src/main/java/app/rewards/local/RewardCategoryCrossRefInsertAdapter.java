/*
 * Tells Room how to insert RewardCategoryCrossRef rows: createQuery gives the SQL and bind fills
 * its two placeholders from one object.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import rewards.model.RewardCategoryCrossRef;

public final class RewardCategoryCrossRefInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public RewardCategoryCrossRefInsertAdapter(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one overwrites it rather
        // than failing the insert.
        return "INSERT OR REPLACE INTO `RewardCategoryCrossRef` (`categoryId`,`rewardId`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        // Any value that is not a RewardCategoryCrossRef fails here with ClassCastException.
        RewardCategoryCrossRef it = (RewardCategoryCrossRef) value;
        statement.bindString(1, it.getCategoryId());
        statement.bindString(2, it.getRewardId());
    }
}
