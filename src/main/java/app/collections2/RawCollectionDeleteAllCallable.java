/*
 * Deletes every RawCollection row inside one transaction. It borrows the DAO's shared delete
 * statement and gives it back in an outer finally, so the statement is returned whether the delete
 * commits or throws.
 */
package app.collections2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class RawCollectionDeleteAllCallable implements Callable {

    public final RawCollectionDao_Impl dao;

    public RawCollectionDeleteAllCallable(RawCollectionDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws java.lang.Exception {
        RawCollectionDao_Impl dao = this.dao;

        RawCollectionDeleteAllQuery deleteAllQuery = dao.deleteAllQuery;
        RoomDatabase db = dao.database;
        androidx.sqlite.db.SupportSQLiteStatement acquire = deleteAllQuery.acquire();
        Unit result;
        try {
            // The inner finally ends the transaction before the statement is released; if
            // setTransactionSuccessful is not reached, the delete rolls back.
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllQuery.release(acquire);
        }
        return result;
    }
}
