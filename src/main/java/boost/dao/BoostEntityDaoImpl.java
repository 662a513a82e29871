/*
 * Room-backed store for BoostEntity rows that implements FlowSource by handing each operation to a
 * small callable, and those callables read this object's shared database, insert adapter and
 * delete statement, so the constructor must build all three before any call. prepare clears the
 * table, sendList upserts a list, getFlow streams the sorted table, and emitList runs FlowSource's
 * default emitList inside one database transaction.
 */
package boost.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class BoostEntityDaoImpl implements FlowSource {
    public final RoomDatabase database;
    public final DeleteAllBoostEntitiesQuery deleteAllQuery;
    public final BoostEntityInsertAdapter insertAdapter;

    public BoostEntityDaoImpl(@NonNull DatabaseHelper __db) {
        this.database = __db;
        this.insertAdapter = new BoostEntityInsertAdapter(this, __db);
        this.deleteAllQuery = new DeleteAllBoostEntitiesQuery(__db);
    }

    @Override
    public final Object prepare(Continuation continuationImpl) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(this), continuationImpl);
    }

    @Override
    public final Object emitList(ArrayList arrayList, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new SyncTransactionBody(this, arrayList), continuation);
    }

    @Override
    public final Flow getFlow() {
        // NULL ranks sort last because "x is NULL" yields 0 before 1; e.g. favorites 2, null
        // (popularity 1), 1, null (popularity null) come out as 1, 2, then the popularity-1 row,
        // then the all-null row. The flow re-runs this one acquired query whenever BoostEntity
        // changes.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"BoostEntity"}, new LoadAllCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM BoostEntity ORDER BY favoriteRank is NULL, favoriteRank ASC, popularityRank is NULL, popularityRank ASC", 0)));
    }

    @Override
    public final Object sendList(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, list), continuation);
    }
}
