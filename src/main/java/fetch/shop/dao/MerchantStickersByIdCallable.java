/*
 * Turns the rows of observeByIds into a map from merchant id to that merchant's stickers, in the
 * order the query returns them, and rebuilds it on each re-run of the flow.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import fetchshop.ShopMerchantStickerEntity;

public final class MerchantStickersByIdCallable implements Callable {
    public final MerchantStickerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public MerchantStickersByIdCallable(MerchantStickerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int merchantIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "merchantId");
            int labelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "label");
            int styleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "style");
            int rankColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rank");
            // A LinkedHashMap keeps keys in first-seen order, and rows are sorted by rank, so a
            // merchant appears where its smallest-ranked sticker does. Rows (m1, rank 1), (m2,
            // rank 2), (m1, rank 3) give {m1: [1, 3], m2: [2]}.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                String string = query.getString(idColumn);
                ArrayList arrayList = (ArrayList) linkedHashMap.get(string);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    linkedHashMap.put(string, arrayList);
                }
                // A row with all four sticker columns null still creates its merchant's key, but
                // no entity is added to the list.
                if (!(query.isNull(merchantIdColumn) && query.isNull(labelColumn) && query.isNull(styleColumn) && query.isNull(rankColumn))) {
                    arrayList.add(new ShopMerchantStickerEntity(query.getString(merchantIdColumn), query.getString(labelColumn), MerchantStickerDaoImpl.parseStickerColor(this.dao, query.getString(styleColumn)), query.getInt(rankColumn)));
                }
            }
            return linkedHashMap;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Returns the query to Room's pool only when this callable is collected, since the flow
        // reuses it on every re-run.
        this.query.release();
    }
}
