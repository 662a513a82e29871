/*
 * Writes one UserInfoEntity through the DAO's insert adapter inside a transaction and returns
 * Unit. If the insert throws, endTransaction runs without the success mark and the write is rolled
 * back.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import userinfo.UserInfoEntity;
import androidx.room.RoomDatabase;

public final class UserInfoInsertCallable implements Callable {
    public final UserInfoDaoImpl dao;
    public final UserInfoEntity entity;

    public UserInfoInsertCallable(UserInfoDaoImpl dao, UserInfoEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        UserInfoDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
