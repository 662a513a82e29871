/*
 * Supplies a shared statement that deletes every RequestData row whose responseDate equals the
 * smallest non-null date. For dates 5, 5 and 9, both rows dated 5 are deleted.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldestRequestDataStatement extends SharedSQLiteStatement {
    public DeleteOldestRequestDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RequestData WHERE responseDate IN (SELECT responseDate FROM RequestData WHERE responseDate IS NOT NULL ORDER BY responseDate ASC LIMIT 1)";
    }
}
