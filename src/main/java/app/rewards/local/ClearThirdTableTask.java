/*
 * Runs the DAO's third clear statement inside one database transaction and returns Unit. Statement
 * acquire and release wrap the whole transaction, so the statement goes back to its pool after
 * endTransaction has run, even on failure.
 */
package app.rewards.local;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearThirdTableTask implements Callable {
    public final RewardDaoImpl rewardDaoImpl;

    public ClearThirdTableTask(RewardDaoImpl rewardDaoImpl) {
        this.rewardDaoImpl = rewardDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.rewardDaoImpl.clearThirdTableStatement.acquire();
        try {
            this.rewardDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this flag, endTransaction rolls back; it is set only when
                // executeUpdateDelete has returned normally.
                this.rewardDaoImpl.database.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                this.rewardDaoImpl.database.endTransaction();
            }
        } finally {
            this.rewardDaoImpl.clearThirdTableStatement.release(statement);
        }
    }
}
