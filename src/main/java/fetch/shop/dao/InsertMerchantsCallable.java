/*
 * Writes a list of merchant inclusion entities through MerchantDaoImpl's insertion adapter within
 * a single transaction; MerchantDaoImpl.insertAll submits it as a suspend call.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertMerchantsCallable implements Callable<Unit> {
    public final MerchantDaoImpl merchantDao;
    public final List entities;

    public InsertMerchantsCallable(MerchantDaoImpl merchantDao, List entities) {
        this.merchantDao = merchantDao;
        this.entities = entities;
    }

    @NonNull
    @Override // java.util.concurrent.Callable
    public final Unit call() {
        MerchantDaoImpl merchantDao = this.merchantDao;
        RoomDatabase roomDatabase = merchantDao.database;
        roomDatabase.beginTransaction();
        try {
            merchantDao.insertAdapter.insert(entities);
            // Reached only if every insert succeeded; a throw skips this line, so endTransaction
            // rolls back the whole batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
