/*
 * Reads every row its SQL selects from RawCollection and maps each one to a CollectionEntity,
 * returning them in cursor order as an ArrayList. The DAO uses it both for the eligible-only flow
 * and for the unfiltered one-shot read, so the rows returned depend only on the query passed in.
 * Nullable columns are checked with isNull, and JSON columns go through the converters and
 * parseItems. Each image is built only when at least one of its two columns holds a value. The
 * cursor is closed after every call, while the query lives until finalize, so one instance can
 * serve repeated flow emissions.
 */
package app.collections2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;
import app.image.FetchGlobalizedImage;
import collection2.CollectionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import torrarix.serialization.TorraRixItemsParser;

/**
 * Query to read the collections its SQL selects (all eligible ones for the observed flow).
 */
public final class RawCollectionFeaturedQuery implements Callable {

    /**
     * Supplies the database that each call opens its cursor on.
     */
    public final RawCollectionDao_Impl dao;

    /**
     * Query with no bound arguments in both DAO uses; it is kept until finalize.
     */
    public final RoomSQLiteQuery query;

    public RawCollectionFeaturedQuery(RawCollectionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws java.lang.Exception {
        RawCollectionDao_Impl dao = this.dao;
        RoomSQLiteQuery query = this.query;

        Cursor query2 = androidx.room.util.DBUtil.query(dao.database, query, false);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "name");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "subheading");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "romanceText");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "priority");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "eligibleToBeFeaturedStandalone");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "brandIds");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "offerIds");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "carousels");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "pinnedOffers");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "banner_url");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "banner_altText");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "card_url");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "card_altText");
            // getCount is the number of rows matched, so the list is sized once, up front.
            ArrayList arrayList = new ArrayList(query2.getCount());
            // moveToNext starts from before the first row, so an empty result skips the loop and
            // returns an empty list, never null.
            while (query2.moveToNext()) {
                String string = query2.getString(columnIndexOrThrow);
                // For a row with banner_url and banner_altText both NULL and card_url set, the
                // banner argument is null and the card image gets that url with a null alt text.
                arrayList.add(new CollectionEntity(string, query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3), query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4), query2.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow5)), query2.getInt(columnIndexOrThrow6) != 0, (query2.isNull(columnIndexOrThrow11) && query2.isNull(columnIndexOrThrow12)) ? null : new FetchGlobalizedImage(query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12)), (query2.isNull(columnIndexOrThrow13) && query2.isNull(columnIndexOrThrow14)) ? null : new FetchGlobalizedImage(query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14)), ConvertersKt.fromJsonSet(query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7)), ConvertersKt.fromJsonSet(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8)), TorraRixItemsParser.INSTANCE.parseItems(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9)), ConvertersKt.fromJsonList(query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10))));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, which keeps the instance usable for the next
            // emission.
            query2.close();
        }
    }

    // The query is reused on every flow emission, so it is released only once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
