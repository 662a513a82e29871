/*
 * Runs the DAO's second clear statement inside one database transaction and returns Unit. The
 * pooled statement is released in the outer finally whether the transaction commits, rolls back,
 * or fails to begin.
 */
package app.rewards.local;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSecondTableTask implements Callable {
    public final RewardDaoImpl rewardDaoImpl;

    public ClearSecondTableTask(RewardDaoImpl rewardDaoImpl) {
        this.rewardDaoImpl = rewardDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.rewardDaoImpl.clearSecondTableStatement.acquire();
        try {
            this.rewardDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The change commits only if this line is reached; an exception from the update
                // skips it, so endTransaction discards the change.
                this.rewardDaoImpl.database.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                this.rewardDaoImpl.database.endTransaction();
            }
        } finally {
            this.rewardDaoImpl.clearSecondTableStatement.release(statement);
        }
    }
}
