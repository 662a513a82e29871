/*
 * Room update adapter that finds one OfferReactionShimmerDataEntity row by its userId and rewrites
 * all four of its columns from the given entity.
 */
package offer.reaction.db;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.offers.reactions3.OfferReactionShimmerDataEntity;

public final class OfferReactionShimmerUpdateAdapter extends EntityDeletionOrUpdateAdapter<OfferReactionShimmerDataEntity> {
    public OfferReactionShimmerUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE `OfferReactionShimmerDataEntity` SET `userId` = ?,`numSessionsWithActiveShimmer` = ?,`shouldShowShimmer` = ?,`hasUserReacted` = ? WHERE `userId` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull OfferReactionShimmerDataEntity entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindLong(2, entity.getNumSessionsWithActiveShimmer());
        statement.bindLong(3, entity.getShouldShowShimmer() ? 1L : 0L);
        statement.bindLong(4, entity.getHasUserReacted() ? 1L : 0L);
        // Placeholder 5 is the WHERE key. Because it takes the same userId as column 1, the key is
        // matched and written back unchanged, and an entity whose userId has no row updates
        // nothing.
        statement.bindString(5, entity.getUserId());
    }
}
