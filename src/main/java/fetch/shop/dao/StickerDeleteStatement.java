/*
 * Defines the shared statement that deletes all rows of the merchant sticker table; callers must
 * acquire it and release it around each use.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StickerDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM ShopMerchantStickerEntity";
    }

    public StickerDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
