/*
 * Reusable statement that deletes every row in category; callers acquire it, execute it, then
 * release it so later calls can reuse it.
 */
package app.sync;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CategoryDeleteAll extends SharedSQLiteStatement {
    public CategoryDeleteAll(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM category";
    }
}
