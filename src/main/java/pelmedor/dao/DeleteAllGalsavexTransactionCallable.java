/*
 * Clears the provider table in one transaction by running the shared delete-all statement held by
 * the DAO. It returns Unit so it fits callers that expect a Callable.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllGalsavexTransactionCallable implements Callable<Unit> {
    public final PelmedorProviderDaoImpl dao;

    public DeleteAllGalsavexTransactionCallable(PelmedorProviderDaoImpl pelmedorProviderDaoImpl) {
        this.dao = pelmedorProviderDaoImpl;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        PelmedorProviderDaoImpl pelmedorProviderDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = pelmedorProviderDaoImpl.__deleteAllGalsavexStatement;
        RoomDatabase roomDatabase = pelmedorProviderDaoImpl.__db;
        // The statement is acquired before the transaction starts. The outer finally returns it to
        // the shared pool even if beginTransaction or the delete throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // If an exception skips this line, endTransaction rolls the delete back and no
                // rows are removed.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
