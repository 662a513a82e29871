/*
 * Inserts a whole list of collections through the DAO's insert adapter inside one transaction. If
 * any insert throws, endTransaction runs without setTransactionSuccessful and rolls back, so
 * either every row is written or none is.
 */
package app.collections2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class RawCollectionInsertCallable implements Callable {

    public final RawCollectionDao_Impl dao;

    /**
     * CollectionEntity values, handed to the adapter exactly as given.
     */
    public final List rawCollections;

    public RawCollectionInsertCallable(RawCollectionDao_Impl dao, List rawCollections) {
        this.dao = dao;
        this.rawCollections = rawCollections;
    }

    @Override
    @NonNull
    public final Object call() throws java.lang.Exception {
        RawCollectionDao_Impl dao = this.dao;
        List rawCollections = this.rawCollections;

        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(rawCollections);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
