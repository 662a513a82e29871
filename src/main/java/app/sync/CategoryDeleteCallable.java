package app.sync;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.u_2;

import va.f_2;

/**
 * Clears the category table in its own transaction.
 */
public final class CategoryDeleteCallable implements Callable {
    public final CategoryDaoImpl dao;

    public CategoryDeleteCallable(final CategoryDaoImpl categoryDaoImpl) {
        this.dao = categoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        final u_2 roomDatabase = dao.database;
        final f_2 acquire = dao.deleteAdapter.a();
        try {
            // The statement is released in the outer finally even when the transaction cannot
            // begin.
            roomDatabase.c();
            try {
                acquire.F();
                roomDatabase.p();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.k();
            }
        } finally {
            // Returns the shared statement to the adapter so it can be reused.
            dao.deleteAdapter.c(acquire);
        }
    }
}
