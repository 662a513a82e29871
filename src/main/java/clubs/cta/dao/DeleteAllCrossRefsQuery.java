/*
 * SharedSQLiteStatement whose SQL deletes every row of clubs_cta_location_details_cross_ref. It
 * has no placeholders, so nothing is bound before it runs.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCrossRefsQuery extends SharedSQLiteStatement {
    public DeleteAllCrossRefsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM clubs_cta_location_details_cross_ref";
    }
}
