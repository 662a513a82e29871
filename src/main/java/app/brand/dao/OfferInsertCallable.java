/*
 * Run by OfferDaoImpl.insertOffers, it passes the whole list to the DAO's OfferInsertAdapter
 * inside one transaction. The transaction is committed only if insert returns normally and is
 * ended in finally either way, so a failure writes no offers.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class OfferInsertCallable implements Callable<Unit> {
    public OfferInsertCallable(final OfferDaoImpl dao, final List offers) {
        this.dao = dao;
        this.offers = offers;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(offers);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    final OfferDaoImpl dao;

    final List offers;
}
