/*
 * Inserts a list of entities through the DAO's insert adapter in one transaction. Either every row
 * is written or, on an exception, none are.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCredentialsCallable implements Callable<Unit> {
    public final PelmedorProviderDaoImpl dao;
    public final List entities;

    public InsertCredentialsCallable(PelmedorProviderDaoImpl pelmedorProviderDaoImpl, List list) {
        this.dao = pelmedorProviderDaoImpl;
        this.entities = list;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        // Every row in the list shares this transaction. A failure partway through rolls back the
        // rows already inserted, because setTransactionSuccessful is never reached.
        roomDatabase.beginTransaction();
        try {
            this.dao.__insertAdapterOfPelmedorProvider.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
