/*
 * SharedSQLiteStatement that deletes the cross-reference rows for one location. The caller binds
 * the locationId to its single placeholder before executing it.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCrossRefByLocationQuery extends SharedSQLiteStatement {
    public DeleteCrossRefByLocationQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM clubs_cta_location_details_cross_ref WHERE locationId = ?";
    }
}
