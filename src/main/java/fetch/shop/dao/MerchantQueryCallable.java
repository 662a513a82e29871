/*
 * Runs one merchant SELECT and builds the entities from the cursor. DisplayTextDaoImpl creates it
 * for observeByIds and passes it to a Room flow, which may call it again each time the table
 * changes. For that reason the query is released only in finalize. The JSON list columns are
 * decoded and must be present, and any row without them aborts the whole result.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import fetchshop.FetchShopMerchantEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a merchant entity. Columns are located by name, so their order
 * in the SELECT does not matter.
 */
public final class MerchantQueryCallable implements Callable<List<FetchShopMerchantEntity>> {
    public final DisplayTextDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public MerchantQueryCallable(DisplayTextDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool only when this callable is collected, because the flow
        // reuses it across re-runs.
        this.query.release();
    }

    @Override
    @NonNull
    public List<FetchShopMerchantEntity> call() throws Exception {
        DisplayTextDaoImpl dao = this.dao;
        androidx.room.RoomSQLiteQuery query = this.query;
        // Runs outside a transaction, without copying the cursor and without a cancellation
        // signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);

        try {
            // Each lookup throws if the column is absent from the result.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            int backgroundUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundUrl");
            int merchantUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchantUrl");
            int finalizationWindowDisplayTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalizationWindowDisplayText");
            int pointsPerDollarDisplayTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollarDisplayText");
            int strikethroughDisplayTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "strikethroughDisplayText");
            int ratePercentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ratePercent");
            int ctaTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ctaText");
            int navigationBarDisplayTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "navigationBarDisplayText");
            int exclusionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exclusions");
            int pointsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int conditionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conditions");
            int highlightNumInclusionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "highlightNumInclusions");
            int highlightNumExclusionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "highlightNumExclusions");
            int directToMerchantColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directToMerchant");
            // getCount sizes the list, and an empty result returns an empty list.
            ArrayList merchants = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                String displayName = cursor.getString(nameColumn);
                String iconUrl = cursor.getString(iconUrlColumn);
                // Nullable text columns are checked with isNull first, so NULL becomes null
                // instead of reaching getString.
                String backgroundUrl = cursor.isNull(backgroundUrlColumn) ? null : cursor.getString(backgroundUrlColumn);
                String merchantUrl = cursor.getString(merchantUrlColumn);
                String finalizationWindowDisplayText = cursor.getString(finalizationWindowDisplayTextColumn);
                String pointsPerDollarDisplayText = cursor.getString(pointsPerDollarDisplayTextColumn);
                String strikethroughDisplayText = cursor.isNull(strikethroughDisplayTextColumn) ? null : cursor.getString(strikethroughDisplayTextColumn);
                int ratePercent = cursor.getInt(ratePercentColumn);
                String ctaText = cursor.isNull(ctaTextColumn) ? null : cursor.getString(ctaTextColumn);
                String navigationBarDisplayText = cursor.getString(navigationBarDisplayTextColumn);
                // exclusions, points and conditions are decoded in that order, and each later
                // column is read only after the previous one decoded to a non-null list.
                List exclusions = ConvertersKt.fromJsonList(cursor.isNull(exclusionsColumn) ? null : cursor.getString(exclusionsColumn));
                if (exclusions != null) {
                    List points = ConvertersKt.fromJsonList(cursor.isNull(pointsColumn) ? null : cursor.getString(pointsColumn));
                    if (points != null) {
                        List conditions = ConvertersKt.fromJsonList(cursor.isNull(conditionsColumn) ? null : cursor.getString(conditionsColumn));
                        if (conditions != null) {
                            int highlightNumInclusions = cursor.getInt(highlightNumInclusionsColumn);
                            int highlightNumExclusions = cursor.getInt(highlightNumExclusionsColumn);
                            // Mirrors the insert adapter: NULL becomes null, 0 becomes false and
                            // any other integer becomes true.
                            Integer directToMerchantValue = cursor.isNull(directToMerchantColumn) ? null : cursor.getInt(directToMerchantColumn);
                            Boolean directToMerchant = directToMerchantValue == null ? null : directToMerchantValue.intValue() != 0;
                            // The argument order must follow the FetchShopMerchantEntity constructor.
                            // displayName comes from the name column.
                            merchants.add(new FetchShopMerchantEntity(id, displayName, iconUrl, backgroundUrl, merchantUrl, finalizationWindowDisplayText, pointsPerDollarDisplayText, strikethroughDisplayText, ratePercent, ctaText, navigationBarDisplayText, exclusions, points, conditions, highlightNumInclusions, highlightNumExclusions, directToMerchant));
                        } else {
                            // A null list throws and discards every row built so far, and the
                            // finally block still closes the cursor.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            return merchants;
        } finally {
            // Closed on every path, including the IllegalStateException thrown for missing lists.
            cursor.close();
        }
    }
}
