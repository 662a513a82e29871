/*
 * Inserts a list of merchants through the DAO's insert adapter in a single transaction. insertAll
 * creates it and runs it on CoroutinesRoom.execute. An exception skips setTransactionSuccessful,
 * so endTransaction rolls the whole batch back.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertMerchantsCallable2 implements Callable {
    public final DisplayTextDaoImpl dao;
    public final List merchants;

    public InsertMerchantsCallable2(DisplayTextDaoImpl displayTextDaoImpl, List list) {
        this.dao = displayTextDaoImpl;
        this.merchants = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        DisplayTextDaoImpl displayTextDaoImpl = this.dao;
        androidx.room.RoomDatabase roomDatabase = displayTextDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            displayTextDaoImpl.insertAdapter.insert(this.merchants);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
