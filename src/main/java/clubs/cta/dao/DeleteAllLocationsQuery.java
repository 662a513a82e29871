/*
 * SharedSQLiteStatement with SQL that clears every row of clubs_cta_location. It takes no
 * arguments, so nothing is bound.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllLocationsQuery extends SharedSQLiteStatement {
    public DeleteAllLocationsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM clubs_cta_location";
    }
}
