/*
 * Holds the SQL that clears RawCollection; as a SharedSQLiteStatement it is acquired and released
 * by callers instead of being compiled on each use.
 */
package app.collections2;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Statement that deletes every row of RawCollection.
 */
public final class RawCollectionDeleteAllQuery extends SharedSQLiteStatement {

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RawCollection";
    }

    public RawCollectionDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }
}
