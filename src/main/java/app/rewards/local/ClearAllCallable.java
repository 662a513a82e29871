/*
 * Runs the dao's shared rewardDeleteAdapter statement inside a transaction and returns Unit. The
 * statement is acquired before the transaction begins and released in the outer finally, so it
 * goes back to the adapter even when the update, commit or rollback throws.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearAllCallable implements Callable {
    public final RewardDaoImpl dao;

    public ClearAllCallable(RewardDaoImpl rewardDaoImpl) {
        this.dao = rewardDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        final androidx.room.SharedSQLiteStatement sharedSQLiteStatement = this.dao.rewardDeleteAdapter;
        final androidx.room.RoomDatabase roomDatabase = this.dao.database;
        final androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction lets the change commit. If
                // executeUpdateDelete throws, this step is skipped and the transaction rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
