/*
 * Inserts a list of category entities through the DAO's insertion adapter inside one explicit
 * transaction. Either all rows are kept, or, if any bind or insert throws, the transaction ends
 * unmarked and none are kept. CategoryDaoImpl.insertAll runs it as a suspend call.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCategoriesCallable implements Callable<Unit> {
    public final CategoryDaoImpl dao;
    public final List entities;

    public InsertCategoriesCallable(CategoryDaoImpl categoryDaoImpl, List list) {
        this.dao = categoryDaoImpl;
        this.entities = list;
    }

    @NonNull
    @Override // java.util.concurrent.Callable
    public final Unit call() {
        CategoryDaoImpl categoryDaoImpl = dao;
        RoomDatabase roomDatabase = categoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            categoryDaoImpl.insertAdapter.insert(entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
