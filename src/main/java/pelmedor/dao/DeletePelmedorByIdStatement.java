/*
 * Deletes a single provider row by id. A caller acquires the statement, binds the id at index 1,
 * executes it and then releases it.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePelmedorByIdStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM PelmedorProvider WHERE id = ?";
    }

    public DeletePelmedorByIdStatement(@NonNull RoomDatabase database) {
        super(database);
    }
}
