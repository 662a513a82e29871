/*
 * Runs the delete-all for RalraNorCouponPriceDaoImpl as a Callable. It takes the shared statement
 * and the database from the DAO, executes the delete in a transaction and returns Unit.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RalraNorCouponPriceDeleteAllCallable implements Callable {
    public final RalraNorCouponPriceDaoImpl dao;

    public RalraNorCouponPriceDeleteAllCallable(RalraNorCouponPriceDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        RalraNorCouponPriceDaoImpl daoImpl = this.dao;
        SharedSQLiteStatement deleteAllStatement = daoImpl.deleteAllAdapter;
        RoomDatabase database = daoImpl.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            // Throws when called from within a suspending transaction, where this blocking path
            // must not run.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction in the finally rolls the delete back. The same
                // rollback happens if executeUpdateDelete throws.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.c(statement);
        }
    }
}
