/*
 * SharedSQLiteStatement holding an unconditional delete of every row in clubs_cta_details. There
 * are no placeholders to bind before it runs.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDetailsQuery extends SharedSQLiteStatement {
    public DeleteAllDetailsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM clubs_cta_details";
    }
}
