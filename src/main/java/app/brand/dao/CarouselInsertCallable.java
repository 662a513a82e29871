/*
 * Inserts a list through the owner's insertion adapter inside one transaction on owner.db, for
 * execution as a Room coroutine write. The transaction is marked successful only after insert
 * returns, so a throwing insert leaves nothing written.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class CarouselInsertCallable implements Callable<Unit> {
    public CarouselInsertCallable(final RawPartnerBrandDaoImpl owner, final List offers) {
        this.owner = owner;
        this.offers = offers;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        androidx.room.RoomDatabase database = owner.db;
        database.beginTransaction();
        try {
            owner.insertAdapter.insert(offers);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    final RawPartnerBrandDaoImpl owner;

    final List offers;
}
