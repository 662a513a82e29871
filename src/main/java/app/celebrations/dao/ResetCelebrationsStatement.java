/*
 * Supplies a shared statement that keeps every Celebration row but sets its lastModified column to
 * NULL. It takes no arguments.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetCelebrationsStatement extends SharedSQLiteStatement {
    public ResetCelebrationsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE Celebration SET lastModified = NULL";
    }
}
