/*
 * Stores merchant stickers through Room and exposes them as Flows, either as one merchant's ranked
 * list or as maps from merchant id to stickers joined against the merchant table. Writes run as
 * suspend calls: deleteAll uses a shared DELETE statement, insertAll passes the list to
 * InsertStickersCallable, and sync runs a delete-and-insert block inside one withTransaction. Each
 * read builds a Room query with its arguments bound and gives it to a callable that maps cursor
 * rows to entities, using parseStickerColor to turn the stored style text into a StickerStyle.
 */
package fetch.shop.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import app.pendingresult.StickerStyle;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import fetchshop.ShopMerchantStickerEntity;

public final class MerchantStickerDaoImpl implements ShopMerchantStickerDao {
    public final androidx.room.RoomDatabase database;
    public final StickerInsertionAdapter merchantInsertAdapter;
    public final StickerDeleteStatement stickerDeleteQuery;

    public MerchantStickerDaoImpl(@NonNull ShopDatabase database) {
        this.database = database;
        this.merchantInsertAdapter = new StickerInsertionAdapter(this, database);
        this.stickerDeleteQuery = new StickerDeleteStatement(database);
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The shared delete statement is acquired and released around a nested transaction, so the
        // table is cleared in one commit and the statement is returned even if the delete fails.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = MerchantStickerDaoImpl.this.stickerDeleteQuery.acquire();
                try {
                    MerchantStickerDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        MerchantStickerDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MerchantStickerDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    MerchantStickerDaoImpl.this.stickerDeleteQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Flow<List<ShopMerchantStickerEntity>> get(String merchantId) {
        // There is one placeholder, for merchantId, and rows come back in ascending rank order,
        // which StickersByMerchantCallable keeps in its list.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShopMerchantStickerEntity WHERE merchantId = ? ORDER BY rank", 1);
        query.bindString(1, merchantId);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"ShopMerchantStickerEntity"}, new StickersByMerchantCallable(this, query));
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Flow<java.util.Map<String, List<ShopMerchantStickerEntity>>> getAll() {
        // This is an inner join, so only stickers whose merchantId matches a merchant row appear,
        // and both tables are watched because a change to either can change the result.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FetchShopMerchantEntity JOIN ShopMerchantStickerEntity ON FetchShopMerchantEntity.id = ShopMerchantStickerEntity.merchantId ORDER BY ShopMerchantStickerEntity.rank", 0);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"FetchShopMerchantEntity", "ShopMerchantStickerEntity"}, new MerchantWithStickersCallable(this, query));
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Object insertAll(List<ShopMerchantStickerEntity> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertStickersCallable(this, list), continuation);
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Flow<java.util.Map<String, List<ShopMerchantStickerEntity>>> observeByIds(List<String> merchantIds) {
        // The IN list is built at call time with one placeholder per id. For ids ["a","b"], size
        // is 2, the SQL ends "IN (?,?)ORDER BY ShopMerchantStickerEntity.rank ", and the loop
        // binds "a" to 1 and "b" to 2.
        StringBuilder builder = new StringBuilder("SELECT * FROM FetchShopMerchantEntity JOIN ShopMerchantStickerEntity ON FetchShopMerchantEntity.id = ShopMerchantStickerEntity.merchantId WHERE FetchShopMerchantEntity.id IN (");
        int size = merchantIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")ORDER BY ShopMerchantStickerEntity.rank ").toString(), size);
        // SQLite parameter indices start at 1, and the loop follows the list's iteration order so
        // each id lands on its own placeholder.
        int index = 1;
        for (String merchantId : merchantIds) {
            query.bindString(index, merchantId);
            index++;
        }
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"FetchShopMerchantEntity", "ShopMerchantStickerEntity"}, new MerchantStickersByIdCallable(this, query));
    }

    @Override // fetch.shop.dao.ShopMerchantStickerDao
    public final Object sync(List<ShopMerchantStickerEntity> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The interface's sync (delete all, then insert) runs as one transaction; kind 0 is the
        // sticker branch of StickerTransactionBlock.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new StickerTransactionBlock(0, this, list), continuation);
    }

    /**
     * Maps the exact stored name to a StickerStyle, with case-sensitive matching. "orange" or any
     * unlisted value throws IllegalArgumentException, which propagates out of the reading callable
     * into the flow. The dao argument is not read.
     */
    public static StickerStyle parseStickerColor(MerchantStickerDaoImpl dao, String value) {
        StickerStyle style;
        switch (value) {
            case "ORANGE":
                style = StickerStyle.ORANGE;
                break;
            case "PURPLE":
                style = StickerStyle.PURPLE;
                break;
            case "RED":
                style = StickerStyle.RED;
                break;
            case "BLUE":
                style = StickerStyle.BLUE;
                break;
            case "GREY":
                style = StickerStyle.GREY;
                break;
            case "GREEN":
                style = StickerStyle.GREEN;
                break;
            case "PROMO":
                style = StickerStyle.PROMO;
                break;
            case "WHITE":
                style = StickerStyle.WHITE;
                break;
            case "DARK_BLUE":
                style = StickerStyle.DARK_BLUE;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return style;
    }
}
