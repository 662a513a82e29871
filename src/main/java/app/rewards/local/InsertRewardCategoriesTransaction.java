/*
 * Writes a list of reward categories through the dao's rewardCategoryAdapter inside a single
 * transaction, so either every category is stored or none is.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertRewardCategoriesTransaction implements Callable {
    public final RewardDaoImpl dao;
    public final List categories;

    public InsertRewardCategoriesTransaction(RewardDaoImpl dao, List list) {
        this.dao = dao;
        this.categories = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.rewardCategoryAdapter.insert(this.categories);
            // Only reached after insert succeeded; if insert throws, endTransaction runs without
            // this mark and the partial batch is rolled back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
