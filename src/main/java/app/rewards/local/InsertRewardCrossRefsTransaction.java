/*
 * Writes a list of cross-reference rows through the dao's rewardInsertionAdapter inside one
 * transaction, so the batch is committed as a whole or rolled back.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertRewardCrossRefsTransaction implements Callable {
    public final List crossRefs;

    public final RewardDaoImpl dao;

    public InsertRewardCrossRefsTransaction(RewardDaoImpl dao, List list) {
        this.dao = dao;
        this.crossRefs = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.rewardInsertionAdapter.insert(this.crossRefs);
            // Skipped if insert throws, so endTransaction in finally rolls back rather than
            // keeping some rows of the batch.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
