/*
 * Callable that binds a location id into the DAO's clear-details shared statement, runs it in a
 * transaction, and returns how many rows it changed.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteCrossRefByLocationCall implements Callable {
    public final ClubsCtaDetailsDaoImpl dao;
    public final long locationId;

    public DeleteCrossRefByLocationCall(ClubsCtaDetailsDaoImpl dao, long locationId) {
        this.dao = dao;
        this.locationId = locationId;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        int count;
        SharedSQLiteStatement sharedStatement = this.dao.getClearDetailsAdapter();
        RoomDatabase roomDatabase = this.dao.getDatabase();
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The id goes into placeholder 1 before the transaction starts. The statement is released
        // in the outer finally even if execution later fails.
        statement.bindLong(1, this.locationId);
        try {
            roomDatabase.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows. For example, 3 is
                // returned when three rows matched the id, and 0 when none did.
                count = statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        // The count is assigned only on the success path. An exception propagates from the finally
        // blocks instead, so this line never returns an unset value.
        return count;
    }
}
