/*
 * Run by OfferDaoImpl.deleteAll, it executes the DAO's shared DELETE FROM Offer statement inside a
 * transaction.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import kotlin.Unit;

class DeleteAllOffersCallable implements java.util.concurrent.Callable<Unit> {
    public DeleteAllOffersCallable(final OfferDaoImpl dao) {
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
        // Acquired before the transaction opens; the outer finally hands it back to the shared
        // statement even when beginTransaction or the delete throws, so later deletes can reuse
        // it.
        stmt = deleteAllStatement.acquire();
        try {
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

    final OfferDaoImpl dao;
}
