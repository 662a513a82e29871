/*
 * Stores and reads the single-row display-text table through Room, with writes as suspend calls
 * and reads as a Flow. The constructor builds one insert adapter and one shared delete statement
 * on the same database, and the helper callables reach them through this object's public fields.
 * get passes its query to DisplayTextQueryCallable, insert passes the entity to
 * DisplayTextInsertCallable, and sync runs a store block inside one withTransaction.
 */
package fetch.shop.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import fetchshop.FetchShopDisplayTextEntity;

public final class DisplayTextDaoImpl2 implements ShopDisplayTextDao {
    public final androidx.room.RoomDatabase database;
    public final DisplayTextInsertAdapter displayTextInsertAdapter;
    public final DisplayTextDeleteQuery displayTextDeleteQuery;

    public DisplayTextDaoImpl2(@NonNull ShopDatabase database) {
        this.database = database;
        this.displayTextInsertAdapter = new DisplayTextInsertAdapter(database);
        this.displayTextDeleteQuery = new DisplayTextDeleteQuery(database);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // true asks Room to run the callable on its transaction executor, and the callable still
        // opens its own transaction so the delete commits or rolls back as one unit.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // The compiled DELETE is shared, so this acquire is paired with the release in the
                // outer finally, which runs even if beginTransaction or the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = DisplayTextDaoImpl2.this.displayTextDeleteQuery.acquire();
                try {
                    DisplayTextDaoImpl2.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        DisplayTextDaoImpl2.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DisplayTextDaoImpl2.this.database.endTransaction();
                    }
                } finally {
                    DisplayTextDaoImpl2.this.displayTextDeleteQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<FetchShopDisplayTextEntity> get() {
        // The count is zero because the statement has no placeholders.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FetchShopDisplayTextEntity", 0);
        // Room re-runs the callable and emits again whenever the listed table changes, and false
        // means the read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"FetchShopDisplayTextEntity"}, new DisplayTextQueryCallable(this, query));
    }

    @Override
    public final Object insert(FetchShopDisplayTextEntity displayText, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Because the adapter uses INSERT OR REPLACE, inserting an entity whose id already exists
        // replaces that row.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DisplayTextInsertCallable(this, displayText), continuation);
    }

    /** The interface's sync (delete all, then insert) runs as one transaction through a store block. */
    @Override
    public final Object sync(FetchShopDisplayTextEntity displayText, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new StoreQueryBlock(this, displayText), continuation);
    }
}
