/*
 * Reads the display-text table for the Flow built in DisplayTextDaoImpl2.get, turning its first
 * row into an entity, or null when the table is empty. It keeps the Room query so the read can run
 * again on each table change.
 */
package fetch.shop.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import fetchshop.FetchShopDisplayTextEntity;

public final class DisplayTextQueryCallable implements Callable {
    public final DisplayTextDaoImpl2 dao;
    public final androidx.room.RoomSQLiteQuery query;

    public DisplayTextQueryCallable(DisplayTextDaoImpl2 dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column indices are looked up by name, so a missing column throws here instead of
            // reading the wrong field.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int transitionCtaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "transitionCta");
            int returnToFetchCtaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "returnToFetchCta");
            int termsAndConditionsCtaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "termsAndConditionsCta");
            int finalizationWindowDescriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "finalizationWindowDescription");
            int notifyPurchaseDescriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "notifyPurchaseDescription");
            FetchShopDisplayTextEntity displayText = null;
            // Only the first row is read, and any further rows are ignored.
            if (query.moveToFirst()) {
                displayText = new FetchShopDisplayTextEntity(query.getInt(idColumn), query.getString(transitionCtaColumn), query.getString(returnToFetchCtaColumn), query.getString(termsAndConditionsCtaColumn), query.getString(finalizationWindowDescriptionColumn), query.getString(notifyPurchaseDescriptionColumn));
            }
            return displayText;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The query object is kept for every re-run of the flow and is only returned to Room's
        // pool when this callable is collected.
        this.query.release();
    }
}
