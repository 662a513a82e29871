/*
 * Runs the DAO's shared DELETE FROM UserInfoEntity statement inside its own transaction and
 * returns Unit; an empty table simply deletes nothing and still commits.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDeleteAllCallable implements Callable {
    public final UserInfoDaoImpl dao;

    public UserInfoDeleteAllCallable(UserInfoDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement stmt = this.dao.deleteAllAdapter;
        RoomDatabase database = this.dao.database;
        // The outer finally hands the statement back even when the transaction throws, and
        // endTransaction without setTransactionSuccessful rolls the delete back.
        SupportSQLiteStatement statement = stmt.acquire();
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
            stmt.release(statement);
        }
    }
}
