/*
 * Builds the getAll result by grouping every joined merchant-and-sticker row under the merchant id
 * read from that row. This gives a map of each merchant to its stickers, rebuilt each time the
 * flow re-runs.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import fetchshop.ShopMerchantStickerEntity;

public final class MerchantWithStickersCallable implements Callable {
    public final MerchantStickerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public MerchantWithStickersCallable(MerchantStickerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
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
            // Key order follows the rank-sorted rows, so a merchant is placed where its first
            // sticker comes. For rows (m2, rank 1), (m1, rank 2), (m2, rank 5), the map iterates
            // m2 then m1, with m2 holding ranks 1 and 5.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                String string = query.getString(idColumn);
                ArrayList arrayList = (ArrayList) linkedHashMap.get(string);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    linkedHashMap.put(string, arrayList);
                }
                // The sticker is skipped only when merchantId, label, style and rank are all null,
                // and that key keeps whatever list it already has.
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
        // The query stays bound for the flow's lifetime and goes back to Room's pool when the
        // callable is collected.
        this.query.release();
    }
}
