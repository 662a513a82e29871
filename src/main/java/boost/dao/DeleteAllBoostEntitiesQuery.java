/*
 * Holds the delete-everything statement as a Room SharedSQLiteStatement, so it is compiled once
 * and reused through acquire and release.
 */
package boost.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBoostEntitiesQuery extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM BoostEntity";
    }

    public DeleteAllBoostEntitiesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
