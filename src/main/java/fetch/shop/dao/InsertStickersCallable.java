/*
 * Inserts a list of merchant sticker entities through the sticker DAO's insert adapter inside one
 * transaction, returning Unit to the suspend wrapper that runs it.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertStickersCallable implements Callable<Unit> {
    public final MerchantStickerDaoImpl dao;
    public final List entities;

    public InsertStickersCallable(MerchantStickerDaoImpl merchantStickerDaoImpl, List list) {
        this.dao = merchantStickerDaoImpl;
        this.entities = list;
    }

    @NonNull
    @Override // java.util.concurrent.Callable
    public final Unit call() {
        MerchantStickerDaoImpl merchantStickerDaoImpl = dao;
        RoomDatabase roomDatabase = merchantStickerDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            merchantStickerDaoImpl.merchantInsertAdapter.insert(entities);
            // Marked successful only after the whole list is inserted; an exception from any row
            // skips this line, so endTransaction discards the earlier rows of the same batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
