/*
 * Reusable statement that removes the UserInfoEntity row with a given userId; the caller binds the
 * one ? placeholder before running it.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserInfoDeleteByIdQuery extends SharedSQLiteStatement {
    public UserInfoDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM UserInfoEntity WHERE userId = ?";
    }
}
