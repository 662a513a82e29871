/*
 * Room-backed category DAO: reads come out as a flow over the category table, and writes (clear,
 * bulk insert, sync) are suspend calls that finish through a continuation. The constructor creates
 * the database reference, the insertion adapter and the delete statement once, and the helper
 * callables and the anonymous delete callable use them. Each write runs its statement inside an
 * explicit transaction, and sync wraps the interface's combined operation in withTransaction.
 */
package fetch.shop.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import fetchshop.FetchShopCategoryEntity;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryDaoImpl implements ShopCategoryDao {
    /**
     * Reused delete statement; every use must acquire it first and release it afterwards.
     */
    public final CategoryDeleteStatement clearStatement;
    public final CategoryInsertionAdapter insertAdapter;
    public final RoomDatabase database;

    public CategoryDaoImpl(@NonNull ShopDatabase shopDatabase) {
        this.database = shopDatabase;
        this.insertAdapter = new CategoryInsertionAdapter(this, shopDatabase);
        this.clearStatement = new CategoryDeleteStatement(shopDatabase);
    }

    @Override // dao.ShopCategoryDao
    public final Flow<List<FetchShopCategoryEntity>> get() {
        // The query has no bind arguments, so it is acquired with zero parameters, and SQL does
        // the rank ordering.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FetchShopCategoryEntity ORDER BY rank", 0);
        String[] tableNames = {"FetchShopCategoryEntity"};
        final CategoriesQueryCallable categoriesQueryCallable = new CategoriesQueryCallable(this, query);
        // The listed table name tells Room which writes should re-run the callable and emit a new
        // list.
        return CoroutinesRoom.createFlow(database, true, tableNames, categoriesQueryCallable);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                CategoryDaoImpl categoryDaoImpl = CategoryDaoImpl.this;
                SharedSQLiteStatement sharedSQLiteStatement = categoryDaoImpl.clearStatement;
                RoomDatabase roomDatabase = categoryDaoImpl.database;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the shared holder even if the delete or the commit
                // throws.
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                Unit unit;
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only if the delete did not throw; otherwise endTransaction rolls
                        // the delete back.
                        roomDatabase.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                return unit;
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object insertAll(List<FetchShopCategoryEntity> list, Continuation<? super Unit> continuation) {
        InsertCategoriesCallable insertCategoriesCallable = new InsertCategoriesCallable(this, list);
        // The insert runs through Room's suspend executor, and the adapter's SQL supplies
        // replace-on-conflict.
        return CoroutinesRoom.execute(database, true, insertCategoriesCallable, continuation);
    }

    /** The interface's sync (delete all, then insert) runs as one transaction. */
    @Override
    public final Object sync(List<FetchShopCategoryEntity> list, Continuation<? super Unit> continuation) {
        // Kind 0 selects the category branch of the shared transaction block.
        CategoryTransactionBlock categoryTransactionBlock = new CategoryTransactionBlock(0, this, list);
        return RoomDatabaseKt.withTransaction(database, categoryTransactionBlock, continuation);
    }
}
