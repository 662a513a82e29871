/*
 * Empties the BoostEntity table for BoostEntityDaoImpl.prepare, borrowing the DAO's shared delete
 * statement and returning Unit to the suspending caller.
 */
package boost.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllCallable implements Callable {
    public final BoostEntityDaoImpl dao;

    public DeleteAllCallable(BoostEntityDaoImpl boostEntityDaoImpl) {
        this.dao = boostEntityDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        BoostEntityDaoImpl boostEntityDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = boostEntityDaoImpl.deleteAllQuery;
        RoomDatabase roomDatabase = boostEntityDaoImpl.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        // The outer finally returns the statement to its SharedSQLiteStatement even if starting or
        // ending the transaction throws.
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                // If executeUpdateDelete throws, this is skipped, so endTransaction rolls the
                // deletion back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
