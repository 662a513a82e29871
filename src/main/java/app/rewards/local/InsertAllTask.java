/*
 * Inserts every element of the given list through the DAO's insertion adapter inside one
 * transaction. Either all rows are committed, or, if any insert throws, endTransaction rolls back
 * the whole batch. An empty list commits a transaction that changes nothing.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllTask implements Callable {
    public final List list;
    public final RewardDaoImpl rewardDaoImpl;

    public InsertAllTask(RewardDaoImpl rewardDaoImpl, List list) {
        this.rewardDaoImpl = rewardDaoImpl;
        this.list = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RewardDaoImpl rewardDaoImpl = this.rewardDaoImpl;
        rewardDaoImpl.database.beginTransaction();
        try {
            rewardDaoImpl.insertionAdapter.insert(this.list);
            // This is reached only when every insert succeeded; if it is skipped, endTransaction
            // discards the inserts.
            rewardDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            rewardDaoImpl.database.endTransaction();
        }
    }
}
