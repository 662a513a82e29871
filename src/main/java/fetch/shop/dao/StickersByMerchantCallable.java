/*
 * Maps the rows of one merchant's sticker query into a list, in the rank order the SQL sets, and
 * runs again whenever the flow sees the sticker table change.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import fetchshop.ShopMerchantStickerEntity;

public final class StickersByMerchantCallable implements Callable {
    public final MerchantStickerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public StickersByMerchantCallable(MerchantStickerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            int merchantIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "merchantId");
            int labelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "label");
            int styleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "style");
            int rankColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rank");
            // getCount sizes the list up front to the number of rows, so the list does not regrow
            // while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Unlike the grouped callables, there is no all-null check here, and each style
                // goes through parseStickerColor, so an unknown style throws and no list is
                // returned.
                arrayList.add(new ShopMerchantStickerEntity(query.getString(merchantIdColumn), query.getString(labelColumn), MerchantStickerDaoImpl.parseStickerColor(this.dao, query.getString(styleColumn)), query.getInt(rankColumn)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Releases the bound query to Room's pool once this callable is collected.
        this.query.release();
    }
}
