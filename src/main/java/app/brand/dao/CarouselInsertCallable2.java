/*
 * Run by TorraRixDaoImpl.insertAll through CoroutinesRoom.execute, it writes every item with the
 * DAO's TorraRixItemInsertAdapter inside one transaction. setTransactionSuccessful is reached only
 * after insert returns, so an exception on any item rolls back the whole batch.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class CarouselInsertCallable2 implements Callable<Unit> {
    public CarouselInsertCallable2(final TorraRixDaoImpl dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    final TorraRixDaoImpl dao;

    final List items;
}
