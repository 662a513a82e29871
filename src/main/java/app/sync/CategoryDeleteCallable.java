/*
 * Empties the category table in one transaction with the DAO's shared delete-all statement,
 * returning Unit on success.
 */
package app.sync;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDeleteCallable implements Callable {
    public final CategoryDaoImpl dao;

    public CategoryDeleteCallable(final CategoryDaoImpl categoryDaoImpl) {
        this.dao = categoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        final RoomDatabase roomDatabase = dao.database;
        // The statement is acquired before the outer try, so the finally releases only a statement
        // that was actually obtained.
        final SupportSQLiteStatement acquire = dao.deleteAdapter.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // delete back.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            dao.deleteAdapter.release(acquire);
        }
    }
}
