/*
 * Reads every result row of the bound query into RalraNorCouponPriceEntity objects for
 * RalraNorCouponPriceDaoImpl. call resolves each column index by name once, then walks the cursor.
 * It keeps SQL NULL as Java null for retailPrice and savings and turns the isSaved integer into a
 * boolean. The query object stays bound across calls and is released only when this callable is
 * finalized.
 */
package app.ralranor.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RalraNorCouponPriceQueryCallable implements Callable {
    public final RalraNorCouponPriceDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RalraNorCouponPriceQueryCallable(RalraNorCouponPriceDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * call never releases the query, so the same callable can run it again. The query returns to
     * the pool only when this object is collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        Double retailPrice;
        RoomDatabase database = this.dao.database;
        // Throws if invoked from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        try {
            Cursor c = androidx.room.util.DBUtil.query(database, this.statement, false, null);
            try {
                // A missing column throws here at once instead of reading from index -1 on every
                // row.
                int couponKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "couponKey");
                int pharmacyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "pharmacy");
                int discountedPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "discountedPrice");
                int retailPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "retailPrice");
                int pharmacyLogoUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "pharmacyLogoUrl");
                int savingsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "savings");
                int isSavedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "isSaved");
                // Pre-sized to the row count. Zero rows give an empty list, never null.
                ArrayList entities = new ArrayList(c.getCount());
                while (c.moveToNext()) {
                    String couponKey = c.getString(couponKeyIndex);
                    String pharmacy = c.getString(pharmacyIndex);
                    double discountedPrice = c.getDouble(discountedPriceIndex);
                    // getDouble cannot report NULL, so isNull is checked first to keep a missing
                    // retail price distinct from a price of 0.0.
                    if (c.isNull(retailPriceIndex)) {
                        retailPrice = null;
                    } else {
                        retailPrice = Double.valueOf(c.getDouble(retailPriceIndex));
                    }
                    String pharmacyLogoUrl = c.getString(pharmacyLogoUrlIndex);
                    String savings = null;
                    if (!c.isNull(savingsIndex)) {
                        savings = c.getString(savingsIndex);
                    }
                    // Any non-zero integer reads as true, so 1 or 2 give true and only 0 gives
                    // false.
                    boolean isSaved = c.getInt(isSavedIndex) != 0;
                    entities.add(new RalraNorCouponPriceEntity(couponKey, pharmacy, discountedPrice, retailPrice, pharmacyLogoUrl, savings, isSaved));
                }
                return entities;
            } finally {
                // Runs even when a column lookup or a row conversion throws.
                c.close();
            }
        } finally {
            // a read: no transaction to end
        }
    }
}
