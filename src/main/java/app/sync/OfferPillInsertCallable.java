/*
 * Writes a list of offer pills in one blocking transaction, so a failure on any item leaves none
 * of them committed.
 */
package app.sync;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class OfferPillInsertCallable implements Callable {
    public final OfferPillDaoImpl dao;
    public final List offers;

    public OfferPillInsertCallable(OfferPillDaoImpl offerPillDaoImpl, List list) {
        dao = offerPillDaoImpl;
        offers = list;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        final RoomDatabase roomDatabase = dao.database;
        // Throws if called inside a suspending Room transaction, because this blocking begin/end
        // pair must not join one.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Every item reuses the one shared insert statement.
            dao.insertAdapter.insert(offers);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
