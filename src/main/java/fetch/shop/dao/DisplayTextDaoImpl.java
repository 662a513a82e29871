/*
 * Room DAO for FetchShopMerchantEntity. Writes run through CoroutinesRoom.execute inside their own
 * transactions, using a shared insert adapter and a delete statement bound to the same database.
 * Reads return Flows that observe the FetchShopMerchantEntity table, so they query again when that
 * table changes.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import fetchshop.FetchShopMerchantEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DisplayTextDaoImpl implements ShopMerchantDao {
    public final androidx.room.RoomDatabase database;
    public final MerchantEntityInsertAdapter insertAdapter;
    public final MerchantDeleteAllStatement deleteAdapter;

    public DisplayTextDaoImpl(@NonNull ShopDatabase db) {
        this.database = db;
        this.insertAdapter = new MerchantEntityInsertAdapter(db);
        // Both helpers are bound to the same database that the transactions below begin on.
        this.deleteAdapter = new MerchantDeleteAllStatement(db);
    }

    @Override
    public Object insertAll(List<FetchShopMerchantEntity> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The callable opens its own transaction, so a failing insert leaves no rows from this
        // list behind.
        InsertMerchantsCallable2 insertMerchantsCallable2 = new InsertMerchantsCallable2(this, list);
        return androidx.room.CoroutinesRoom.execute(this.database, true, insertMerchantsCallable2, continuation);
    }

    /** The interface's sync (delete all, then insert) runs as one transaction. */
    @Override
    public Object sync(List<FetchShopMerchantEntity> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // ShopDaoInvokeFunction receives this DAO and the list and runs inside the transaction
        // opened by withTransaction.
        ShopDaoInvokeFunction shopDaoInvokeFunction = new ShopDaoInvokeFunction(this, list);
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, shopDaoInvokeFunction, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // The shared statement is released in the outer finally even when the delete
                // throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = DisplayTextDaoImpl.this.deleteAdapter.acquire();
                try {
                    androidx.room.RoomDatabase roomDatabase = DisplayTextDaoImpl.this.database;
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Ending without setTransactionSuccessful rolls the delete back.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    DisplayTextDaoImpl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<FetchShopMerchantEntity>> observeByIds(List<String> list) {
        StringBuilder sql = new StringBuilder("SELECT * FROM FetchShopMerchantEntity WHERE id IN (");
        int size = list.size();
        // One placeholder per id. Example: three ids give IN (?,?,?), bound at positions 1 to 3 in
        // list order.
        androidx.room.util.StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql.toString(), size);
        int index = 1;
        for (String id : list) {
            query.bindString(index, id);
            index++;
        }
        // MerchantQueryCallable takes ownership of query, and the flow reruns it whenever
        // FetchShopMerchantEntity changes.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"FetchShopMerchantEntity"}, new MerchantQueryCallable(this, query));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<FetchShopMerchantEntity> get(String id) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FetchShopMerchantEntity WHERE id = ?", 1);
        if (id == null) {
            // A null id binds NULL, and since id = NULL is never true in SQL, no row matches.
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"FetchShopMerchantEntity"}, new MerchantLoader(this, query));
    }
}
