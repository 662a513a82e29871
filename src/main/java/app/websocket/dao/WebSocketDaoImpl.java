/*
 * Room implementation of the WebSocket event DAO over one WebSocketEntity table. insert,
 * deleteBatch and clearAll wrap their work in Callables that open their own transaction, and
 * CoroutinesRoom.execute runs these while the caller suspends. Reads are Flows from
 * CoroutinesRoom.createFlow, which run the query callables again whenever the table changes.
 * delete runs the interface's default delete inside withTransaction, so all of its work commits or
 * rolls back as one unit. The constructor creates the insertion adapter and the shared delete-all
 * statement once, and every call shares them.
 */
package app.websocket.dao;

import androidx.annotation.NonNull;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.eldatra.websocket.data.impl.local.database.WebSocketDatabase;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import websocket2.WebSocketEntity;

public final class WebSocketDaoImpl implements WebSocketDao {
    /**
     * The callables in this package reach the database through this field.
     */
    public final RoomDatabase database;

    public final WebSocketEntityInsertionAdapter insertionAdapter;

    /**
     * One statement object, acquired and released around each clearAll run.
     */
    public final DeleteAllQuery deleteAllQuery;

    public WebSocketDaoImpl(@NonNull WebSocketDatabase database) {
        this.database = database;
        this.insertionAdapter = new WebSocketEntityInsertionAdapter(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override
    public final Object insert(WebSocketEntity event, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                WebSocketDaoImpl dao = WebSocketDaoImpl.this;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.insertionAdapter.insert(event);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // The true flag marks the call as transactional, so CoroutinesRoom runs it on its
        // transaction executor.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteBatch(List<String> ids, Continuation<? super Unit> continuation) {
        // Removes every listed id with a single IN statement, unlike delete, which goes through
        // the interface's default.
        DeleteByIdsCallable callable = new DeleteByIdsCallable(this, ids);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object delete(List<String> ids, Continuation<? super Unit> continuation) {
        DeleteIdsLambda block = new DeleteIdsLambda(this, ids);
        // withTransaction opens a Room transaction, then calls the block, which calls back into
        // deleteInBatches, so the delete runs inside that transaction.
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    // The interface's own delete (batches of 500), run by the transaction block above.
    final Object deleteInBatches(List<String> ids, Continuation<? super Unit> continuation) {
        // Calling super.delete is the only way to reach the default because delete is overridden
        // here; calling delete instead would recurse into withTransaction.
        return WebSocketDao.super.delete(ids, continuation);
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                WebSocketDaoImpl dao = WebSocketDaoImpl.this;
                SharedSQLiteStatement query = dao.deleteAllQuery;
                RoomDatabase db = dao.database;
                // Acquired before the transaction and released in the outer finally, so the
                // statement goes back even when the delete throws.
                SupportSQLiteStatement _stmt = query.acquire();
                Unit result;
                try {
                    db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    query.release(_stmt);
                }
                return result;
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Flow observeAll() {
        // No bind arguments; the flow emits the whole table after each change.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebSocketEntity", 0);
        String[] tables = {"WebSocketEntity"};
        GetAllWebSocketsCallable callable = new GetAllWebSocketsCallable(this, _statement);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    @Override
    public final Flow observeRecent(int limit, long createdAtThreshold) {
        // Rows created at or after the threshold, newest first, at most limit of them. A limit of
        // 20 with threshold T gives the 20 newest rows whose createdTimestamp is at least T.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "\n        SELECT *\n        FROM WebSocketEntity\n        WHERE createdTimestamp >= ?\n        ORDER BY createdTimestamp DESC\n        LIMIT ?\n    ", 2);
        // Binds follow the placeholder order: the threshold first, then the limit.
        _statement.bindLong(1, createdAtThreshold);
        _statement.bindLong(2, limit);
        String[] tables = {"WebSocketEntity"};
        GetSinceCallable callable = new GetSinceCallable(this, _statement);
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }

    @Override
    public final Flow observeRecentOfType(int retentionCount, long createdAtThreshold) {
        // Ids of rows outside either limit: rows older than the threshold, plus every row after
        // the newest retentionCount. In SQLite, LIMIT offset, -1 means no upper bound, and
        // DISTINCT merges ids found by both branches. With retentionCount 100 and 130 rows, this
        // yields the 30 oldest ids plus any newer rows below the threshold.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "\n        SELECT DISTINCT id FROM (\n            SELECT id FROM WebSocketEntity\n            WHERE createdTimestamp < ?\n            UNION ALL\n            SELECT id FROM (\n                SELECT * FROM WebSocketEntity\n                ORDER BY createdTimestamp DESC\n                LIMIT ?, -1\n            )\n        )\n    ", 2);
        _statement.bindLong(1, createdAtThreshold);
        // retentionCount fills the LIMIT offset, so that many of the newest rows are skipped in
        // the second branch.
        _statement.bindLong(2, retentionCount);
        String[] tables = {"WebSocketEntity"};
        GetIdsCallable callable = new GetIdsCallable(this, _statement);
        // Emits a fresh id list whenever WebSocketEntity changes.
        return CoroutinesRoom.createFlow(database, true, tables, callable);
    }
}
