/*
 * Reusable statement that empties the UserInfoEntity table; SharedSQLiteStatement compiles the
 * query once and hands it out through acquire and release.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserInfoDeleteAllQuery extends SharedSQLiteStatement {
    public UserInfoDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM UserInfoEntity";
    }
}
