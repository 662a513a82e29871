/*
 * Deletes the UserInfoEntity row for one userId, using the DAO's shared delete-by-id statement
 * inside its own transaction, and returns Unit.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDeleteByIdCallable implements Callable {
    public final UserInfoDaoImpl dao;
    public final String userId;

    public UserInfoDeleteByIdCallable(UserInfoDaoImpl dao, String userId) {
        this.dao = dao;
        this.userId = userId;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement stmt = this.dao.deleteByIdAdapter;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = stmt.acquire();
        // Fills the single placeholder of the WHERE userId = ? delete. Each call rebinds the id,
        // overwriting whatever an earlier call bound. An id with no stored row deletes zero rows
        // and still commits.
        statement.bindString(1, this.userId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing after the transaction ends lets the next call reuse the compiled
            // statement.
            stmt.release(statement);
        }
    }
}
