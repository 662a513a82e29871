/*
 * Runs the DAO's first clear statement inside one database transaction and returns Unit. The
 * statement is taken from a pool on the DAO and returned in the outer finally, so it is released
 * even if beginTransaction or the update throws.
 */
package app.rewards.local;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearFirstTableTask implements Callable {
    public final RewardDaoImpl rewardDaoImpl;

    public ClearFirstTableTask(RewardDaoImpl rewardDaoImpl) {
        this.rewardDaoImpl = rewardDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.rewardDaoImpl.clearFirstTableStatement.acquire();
        try {
            this.rewardDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits the change; if
                // executeUpdateDelete throws, this step is skipped and endTransaction rolls back.
                this.rewardDaoImpl.database.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                this.rewardDaoImpl.database.endTransaction();
            }
        } finally {
            this.rewardDaoImpl.clearFirstTableStatement.release(statement);
        }
    }
}
