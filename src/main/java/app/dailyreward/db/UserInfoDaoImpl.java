package app.dailyreward.db;

import androidx.annotation.NonNull;

import userinfo.UserInfoEntity;
import app.db.room.CoroutinesRoom;
import app.db.room.CoroutinesRoomTransactions;
import app.db.room.RoomDatabase;
import app.db.room.RoomSQLiteQuery;
import fetch.shop.dao.CategoryTransactionBlock;

import com.eldatra.dailyreward.impl.local.database.DailyRewardDatabase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for user info. Writes run in transactions through coroutine helpers, and reads are
 * exposed as a flow.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
    public final RoomDatabase database;
    public final UserInfoInsertAdapter insertAdapter;
    public final UserInfoDeleteAllQuery deleteAllAdapter;
    public final UserInfoDeleteByIdQuery deleteByIdAdapter;

    public UserInfoDaoImpl(@NonNull DailyRewardDatabase value) {
        this.database = value;
        this.insertAdapter = new UserInfoInsertAdapter(value);
        this.deleteAllAdapter = new UserInfoDeleteAllQuery(value);
        this.deleteByIdAdapter = new UserInfoDeleteByIdQuery(value);
    }

    @Override
    public final Object insert(UserInfoEntity entity, ContinuationImpl completion) {
        // Insert goes through a transaction block wrapper, unlike update, which runs the insert
        // callable directly.
        return CoroutinesRoomTransactions.withTransaction(this.database, new CategoryTransactionBlock(1, this, entity), completion);
    }

    @Override
    public final Object update(UserInfoEntity entity, UserInfoRefreshContinuation completion) {
        // Update reuses the insert-or-replace statement, so a missing row is created rather than
        // skipped.
        return CoroutinesRoom.execute(this.database, new UserInfoInsertCallable(this, entity), completion);
    }

    @Override
    public final Object deleteById(String userId, UserInfoDeleteContinuation completion) {
        return CoroutinesRoom.execute(this.database, new UserInfoDeleteByIdCallable(this, userId), completion);
    }

    @Override
    public final Object deleteAll(UserInfoRefreshContinuation completion) {
        return CoroutinesRoom.execute(this.database, new UserInfoDeleteAllCallable(this), completion);
    }

    @Override
    public final Flow get(String userId) {
        // The pooled query is bound now and released by the callable. The flow observes the whole
        // table, so any change to it re-queries.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM UserInfoEntity WHERE userId = ?");
        _statement.bindString(1, userId);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"UserInfoEntity"}, new UserInfoQueryCallable(this, _statement));
    }
}
