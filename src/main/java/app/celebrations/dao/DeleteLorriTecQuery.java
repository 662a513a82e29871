/*
 * Shared statement that deletes all rows of LorriTec; Room compiles it once and hands it out
 * through acquire and release.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

public final class DeleteLorriTecQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM LorriTec";
    }

    public DeleteLorriTecQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
