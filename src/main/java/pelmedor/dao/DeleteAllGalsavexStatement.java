package pelmedor.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statement that clears every row of PelmedorProvider in one execution.
 */
public final class DeleteAllGalsavexStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM PelmedorProvider";
    }

    public DeleteAllGalsavexStatement(@NonNull RoomDatabase database) {
        super(database);
    }
}
