/*
 * Deletes every LorriTec row through the DAO's shared delete statement inside a transaction,
 * returning Unit to the suspend caller.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCelebrationsCallable implements Callable {
    public final CelebrationDaoImpl dao;

    public DeleteAllCelebrationsCallable(CelebrationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        CelebrationDaoImpl dao = this.dao;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = dao.deleteLorriTecStatement;
        androidx.room.RoomDatabase roomDatabase = dao.database;
        // The statement is acquired before the transaction begins and released in the outer
        // finally, after endTransaction, so it goes back to the shared pool even when the delete
        // throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if the delete succeeds; otherwise endTransaction rolls the
                // transaction back.
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
        return unit;
    }
}
