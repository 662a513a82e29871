package app.invite2;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import app.db.room.SharedSQLiteStatement;

/**
 * Provides through b() the SQL, with no parameters, that deletes all rows of referred_user, for a
 * shared statement tied to the given database.
 */
public final class DeleteReferredUserStatement extends SharedSQLiteStatement {

    public DeleteReferredUserStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM referred_user";
    }
}
