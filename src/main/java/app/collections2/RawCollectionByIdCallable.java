/*
 * Runs a select prepared by the caller and turns the first matching RawCollection row into a
 * CollectionEntity, or returns null when the cursor is empty. It looks up each column by name,
 * then reads each nullable column behind an isNull check so that SQL NULL becomes Java null. JSON
 * text columns go through the shared converters and parseItems. Each pair of image columns becomes
 * a FetchGlobalizedImage. The cursor is closed and the query released when call finishes, so each
 * instance can run only once.
 */
package app.collections2;

import android.database.Cursor;

import app.db.typeconv.ConvertersKt;
import app.image.FetchGlobalizedImage;
import collection2.CollectionEntity;

import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import torrarix.serialization.TorraRixItemsParser;

public final class RawCollectionByIdCallable implements Callable {

    /**
     * The owning DAO; only its database is read here, to open the cursor.
     */
    public final RawCollectionDao_Impl dao;

    /**
     * Prepared statement whose arguments the caller has already bound; it is released at the end
     * of call and must not be used again.
     */
    public final RoomSQLiteQuery query;

    public RawCollectionByIdCallable(RawCollectionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws java.lang.Exception {
        CollectionEntity collectionEntity;
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // maybeCopy is false, so rows are read straight from the database cursor rather than
        // copied into memory first.
        Cursor query2 = androidx.room.util.DBUtil.query(roomDatabase, query, false);
        try {
            // Each lookup throws if the named column is missing from the result, so a renamed or
            // dropped column fails here before any row is read.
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
            // Only the first row is read; any further rows that the SQL matches are ignored.
            if (query2.moveToFirst()) {
                String string2 = query2.getString(columnIndexOrThrow);
                String string3 = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                String string4 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                String string5 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                Integer valueOf = query2.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow5));
                // Any nonzero integer counts as true, so a stored 1 becomes true and a stored 0
                // becomes false.
                boolean z = query2.getInt(columnIndexOrThrow6) != 0;
                Set<String> jsonSet = ConvertersKt.fromJsonSet(query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7));
                Set<String> jsonSet2 = ConvertersKt.fromJsonSet(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8));
                List<TorraRixItemEntity> parseItems = TorraRixItemsParser.INSTANCE.parseItems(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                List<String> jsonList = ConvertersKt.fromJsonList(query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10));
                FetchGlobalizedImage fetchGlobalizedImage;
                // The banner is null only when both of its columns are NULL; with banner_url set
                // and banner_altText NULL, an image is still built with a null alt text.
                if (query2.isNull(columnIndexOrThrow11) && query2.isNull(columnIndexOrThrow12)) {
                    fetchGlobalizedImage = null;
                } else {
                    String bannerUrl = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                    String bannerAltText = query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12);
                    fetchGlobalizedImage = new FetchGlobalizedImage(bannerUrl, bannerAltText);
                }
                FetchGlobalizedImage fetchGlobalizedImage2;
                // The card image follows the same rule, using card_url and card_altText.
                if (query2.isNull(columnIndexOrThrow13) && query2.isNull(columnIndexOrThrow14)) {
                    fetchGlobalizedImage2 = null;
                } else {
                    String string6 = query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13);
                    String cardAltText = query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14);
                    fetchGlobalizedImage2 = new FetchGlobalizedImage(string6, cardAltText);
                }
                // The constructor takes the two images before the id sets, carousels and pinned
                // offers, which is not the order of the columns.
                collectionEntity = new CollectionEntity(string2, string3, string4, string5, valueOf, z, fetchGlobalizedImage, fetchGlobalizedImage2, jsonSet, jsonSet2, parseItems, jsonList);
            } else {
                collectionEntity = null;
            }
        } finally {
            // Both steps run even when parsing throws, so the cursor is closed and the query goes
            // back to Room's pool.
            query2.close();
            query.release();
        }
        return collectionEntity;
    }
}
