/*
 * Writes a list of featured rewards through the dao's featuredRewardAdapter inside a single
 * transaction, so the whole batch is committed together or not at all.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertFeaturedRewardsTransaction implements Callable {
    public final List items;

    public final RewardDaoImpl dao;

    public InsertFeaturedRewardsTransaction(RewardDaoImpl dao, List list) {
        this.dao = dao;
        this.items = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.featuredRewardAdapter.insert(this.items);
            // Skipped when insert throws, so endTransaction in the finally block rolls the batch
            // back instead of committing part of it.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
