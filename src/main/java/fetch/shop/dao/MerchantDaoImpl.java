/*
 * Room-backed DAO for merchant inclusion rows. Its flows read either one merchant's inclusions or
 * the inclusions joined to merchants and grouped by merchant id, and its suspend writes clear,
 * insert or sync the inclusion table. The database, insertion adapter and delete statement are
 * built once in the constructor, and the helper callables read them through the public fields.
 * Reads hand a pooled query to a callable that a Room flow re-runs on table changes, while writes
 * hand a callable to Room's suspend executor and each opens its own transaction.
 */
package fetch.shop.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import fetchshop.MerchantInclusionEntity;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MerchantDaoImpl implements MerchantInclusionDao {

    public final RoomDatabase database;
    /**
     * Shared delete statement; every use must acquire it first and release it afterwards.
     */
    public final MerchantInclusionDeleteQuery deleteStatement;
    public final MerchantInclusionInsertAdapter insertAdapter;

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                MerchantDaoImpl merchantDao = MerchantDaoImpl.this;
                SharedSQLiteStatement sharedSQLiteStatement = merchantDao.deleteStatement;
                RoomDatabase roomDatabase = merchantDao.database;
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement is returned even when the delete or the commit throws.
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                Unit unit;
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Skipped if the delete throws, and then endTransaction rolls the delete
                        // back.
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
    public final Object insertAll(List<MerchantInclusionEntity> list, Continuation<? super Unit> continuation) {
        InsertMerchantsCallable insertMerchantsCallable = new InsertMerchantsCallable(this, list);
        return CoroutinesRoom.execute(database, true, insertMerchantsCallable, continuation);
    }

    @Override
    public final Flow<java.util.Map<String, List<MerchantInclusionEntity>>> observeByIds(List<String> list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM FetchShopMerchantEntity JOIN MerchantInclusionEntity ON FetchShopMerchantEntity.id = MerchantInclusionEntity.merchantId WHERE FetchShopMerchantEntity.id IN (");
        int size = list.size();
        // The IN list is built on every call, with one placeholder per id. Example: ids [a, b]
        // give IN (?,?) followed directly by the ORDER BY clause, with a bound at position 1 and b
        // at position 2.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("ORDER BY MerchantInclusionEntity.rank ");
        // The argument count given to acquire must equal the placeholder count, because the loop
        // below binds positions 1 to size.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int index = 1;
        // Bind positions start at 1, following SQLite's parameter numbering.
        for (String id : (Iterable<String>) list) {
            query.bindString(index, id);
            index++;
        }
        // Both joined tables are observed, so a change to either one re-runs the query.
        String[] strArr = {"FetchShopMerchantEntity", "MerchantInclusionEntity"};
        MerchantsByIdsCallable merchantsByIdsCallable = new MerchantsByIdsCallable(this, query);
        // Unlike the category flow, these merchant flows do not ask Room to wrap the read in a
        // transaction.
        return CoroutinesRoom.createFlow(database, false, strArr, merchantsByIdsCallable);
    }

    @Override
    public final Object sync(List<MerchantInclusionEntity> list, Continuation<? super Unit> continuation) {
        // The interface's sync (delete all, then insert) runs inside withTransaction, so it can
        // join a transaction the caller already has open.
        MerchantTransactionBlock merchantTransactionBlock = new MerchantTransactionBlock(this, list);
        return RoomDatabaseKt.withTransaction(database, merchantTransactionBlock, continuation);
    }

    public MerchantDaoImpl(@NonNull ShopDatabase shopDatabase) {
        this.database = shopDatabase;
        this.insertAdapter = new MerchantInclusionInsertAdapter(shopDatabase);
        this.deleteStatement = new MerchantInclusionDeleteQuery(shopDatabase);
    }

    @Override // fetch.shop.dao.MerchantInclusionDao
    public final Flow<List<MerchantInclusionEntity>> get(String str) {
        // One merchant-id parameter, bound at position 1; SQL does the rank ordering.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MerchantInclusionEntity WHERE merchantId = ? ORDER BY rank", 1);
        query.bindString(1, str);
        String[] tableNames = {"MerchantInclusionEntity"};
        final InclusionsByMerchantCallable inclusionsByMerchantCallable = new InclusionsByMerchantCallable(this, query);
        return CoroutinesRoom.createFlow(database, false, tableNames, inclusionsByMerchantCallable);
    }

    @Override
    public final Flow<java.util.Map<String, List<MerchantInclusionEntity>>> getAll() {
        // Same join and grouping as observeByIds but with no id filter; the inner join returns
        // only merchants that have at least one inclusion row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FetchShopMerchantEntity JOIN MerchantInclusionEntity ON FetchShopMerchantEntity.id = MerchantInclusionEntity.merchantId ORDER BY MerchantInclusionEntity.rank", 0);
        String[] tableNames = {"FetchShopMerchantEntity", "MerchantInclusionEntity"};
        final AllMerchantsCallable allMerchantsCallable = new AllMerchantsCallable(this, query);
        return CoroutinesRoom.createFlow(database, false, tableNames, allMerchantsCallable);
    }
}
