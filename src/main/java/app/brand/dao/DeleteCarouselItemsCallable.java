/*
 * Used by TorraRixDaoImpl.deleteAll via CoroutinesRoom.execute, it runs the DAO's
 * DeleteCarouselItemsStatement, which has no bound arguments.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties TorraRixItem in a transaction and releases the shared statement in finally.
 */
class DeleteCarouselItemsCallable implements Callable<Unit> {
    public DeleteCarouselItemsCallable(final TorraRixDaoImpl dao) {
        this.dao = dao;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        final androidx.room.RoomDatabase database;
        final androidx.sqlite.db.SupportSQLiteStatement stmt;
        androidx.room.SharedSQLiteStatement deleteAllStatement;
        deleteAllStatement = dao.deleteAllStatement;
        database = dao.database;
        stmt = deleteAllStatement.acquire();
        try {
            // The inner finally ends the transaction before the outer one releases the statement,
            // so the statement is never handed back while its transaction is still open; without
            // setTransactionSuccessful, endTransaction rolls the delete back.
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(stmt);
        }
    }

    final TorraRixDaoImpl dao;
}
