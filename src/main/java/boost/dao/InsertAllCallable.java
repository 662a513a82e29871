/*
 * Writes a whole list through the DAO's insert adapter for sendList as one transaction, returning
 * Unit.
 */
package boost.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class InsertAllCallable implements Callable {
    public final BoostEntityDaoImpl dao;
    public final List list;

    public InsertAllCallable(BoostEntityDaoImpl boostEntityDaoImpl, List list) {
        this.dao = boostEntityDaoImpl;
        this.list = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        BoostEntityDaoImpl boostEntityDaoImpl = this.dao;
        RoomDatabase roomDatabase = boostEntityDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // If any entity fails to bind or insert, setTransactionSuccessful is skipped and
            // endTransaction discards every row of this list; an empty list commits with nothing
            // written.
            boostEntityDaoImpl.insertAdapter.insert(this.list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
