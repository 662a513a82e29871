/*
 * Room-backed DAO for UserInfoEntity rows. Each write builds a Callable around one of three
 * statement objects created in the constructor and hands it to CoroutinesRoom.execute, which
 * suspends the caller until the callable finishes. The read side returns a Flow that reruns a
 * query callable whenever the UserInfoEntity table changes. The callables reach the database and
 * statement objects through this instance's public fields, so one DAO's statements are shared by
 * all its calls.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import userinfo.UserInfoEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import fetch.shop.dao.CategoryTransactionBlock;

import com.eldatra.dailyreward.impl.local.database.DailyRewardDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserInfoDaoImpl implements UserInfoDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO and reused; each callable acquires and releases these statements around
     * its own execution.
     */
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
    public final Object insert(UserInfoEntity entity, Continuation<? super Unit> completion) {
        // Passing true runs the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new UserInfoInsertCallable(this, entity), completion);
    }

    /** The interface's sync (delete all, then update) runs as one transaction through a block wrapper. */
    @Override
    public final Object sync(UserInfoEntity entity, Continuation<? super Unit> completion) {
        return RoomDatabaseKt.withTransaction(this.database, new CategoryTransactionBlock(1, this, entity), completion);
    }

    @Override
    public final Object update(UserInfoEntity entity, Continuation<? super Unit> completion) {
        // Runs the same insert-or-replace callable as insert, so an entity whose userId is not yet
        // stored is added rather than skipped.
        return CoroutinesRoom.execute(this.database, true, new UserInfoInsertCallable(this, entity), completion);
    }

    @Override
    public final Object deleteById(String userId, Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(this.database, true, new UserInfoDeleteByIdCallable(this, userId), completion);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(this.database, true, new UserInfoDeleteAllCallable(this), completion);
    }

    @Override
    public final Flow<UserInfoEntity> get(String userId) {
        // The query binds one argument, the userId. It is released when the Flow's callable is
        // finalized, not here, because every rerun needs it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfoEntity WHERE userId = ?", 1);
        _statement.bindString(1, userId);
        // false means no transaction around the read; the table list names what invalidation
        // reruns the query for.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"UserInfoEntity"}, new UserInfoQueryCallable(this, _statement));
    }
}
