/*
 * Deletes one user's offer pills in a single transaction with the DAO's shared statement, then
 * returns Unit.
 */
package app.sync;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfferPillDeleteCallable implements Callable {
    public final OfferPillDaoImpl dao;
    public final String userId;

    public OfferPillDeleteCallable(OfferPillDaoImpl offerPillDaoImpl, String userIdVal) {
        dao = offerPillDaoImpl;
        userId = userIdVal;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        final RoomDatabase roomDatabase = dao.database;
        final SupportSQLiteStatement acquire = dao.deleteAdapter.acquire();
        // The id is bound on every call because the statement is shared and may still hold the
        // previous caller's id.
        acquire.bindString(1, userId);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Reached only if the delete succeeds; otherwise endTransaction rolls it back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Runs even when the delete throws, returning the statement for reuse.
            dao.deleteAdapter.release(acquire);
        }
    }
}
