/*
 * Inserts a list of coupon-price entities for RalraNorCouponPriceDaoImpl in one transaction.
 * Either every row lands or, if any insert throws, none do.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class RalraNorCouponPriceInsertAllCallable implements Callable {
    public final RalraNorCouponPriceDaoImpl dao;
    public final List entities;

    public RalraNorCouponPriceInsertAllCallable(RalraNorCouponPriceDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        RalraNorCouponPriceDaoImpl daoImpl = this.dao;
        RoomDatabase database = daoImpl.database;
        database.beginTransaction();
        try {
            // Each element goes through the insert adapter's INSERT OR REPLACE. An empty list
            // commits an empty transaction and still returns Unit.
            daoImpl.insertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
