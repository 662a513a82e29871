/*
 * Inserts or replaces a list of categories inside one blocking transaction, so either every row is
 * written or none is.
 */
package app.sync;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class CategoryInsertCallable implements Callable {
    public final CategoryDaoImpl dao;
    public final List categories;

    public CategoryInsertCallable(CategoryDaoImpl categoryDaoImpl, List list) {
        dao = categoryDaoImpl;
        categories = list;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        final RoomDatabase roomDatabase = dao.database;
        // Throws if called inside a suspending Room transaction, because this blocking begin/end
        // pair must not join one.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Binds and executes the shared insert statement once for each list item.
            dao.insertAdapter.insert(categories);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
