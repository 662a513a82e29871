/*
 * Room insertion adapter for OfferReactionShimmerDataEntity. createQuery supplies the INSERT
 * statement, and bind fills its four placeholders from one entity in the same column order.
 */
package offer.reaction.db;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.offers.reactions3.OfferReactionShimmerDataEntity;

public final class OfferReactionShimmerInsertAdapter extends EntityInsertionAdapter<OfferReactionShimmerDataEntity> {
    public OfferReactionShimmerInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // No conflict clause is given, so the table's own constraints decide what happens on a
        // duplicate userId.
        return "INSERT INTO `OfferReactionShimmerDataEntity` (`userId`,`numSessionsWithActiveShimmer`,`shouldShowShimmer`,`hasUserReacted`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull OfferReactionShimmerDataEntity entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindLong(2, entity.getNumSessionsWithActiveShimmer());
        // Booleans are stored as 1 or 0; ShimmerQueryCallable reads any non-zero value back as
        // true.
        statement.bindLong(3, entity.getShouldShowShimmer() ? 1L : 0L);
        statement.bindLong(4, entity.getHasUserReacted() ? 1L : 0L);
    }
}
