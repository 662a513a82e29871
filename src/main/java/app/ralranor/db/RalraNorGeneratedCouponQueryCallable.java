/*
 * Reads the coupons of one user for the Flow returned by
 * RalraNorGeneratedCouponDaoImpl.getCouponsByUser. Each call runs the bound query inside a
 * transaction and resolves the eight column indexes by name. It then turns every row back into a
 * RalraNorGeneratedCoupon, parsing the coupon and price JSON with Moshi and the date with
 * ConvertersKt.parseZone. A row without a price or a date aborts the whole read with an exception.
 * The query stays bound across calls, because the flow re-runs it, and is released only at
 * finalization.
 */
package app.ralranor.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse;
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Lazy;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.squareup.moshi.Moshi;

public final class RalraNorGeneratedCouponQueryCallable implements Callable {
    public final RalraNorGeneratedCouponDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RalraNorGeneratedCouponQueryCallable(RalraNorGeneratedCouponDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * call leaves the query bound so the flow can re-run it after each table change. The query
     * goes back to the pool only once this object is collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        String couponJson;
        RoomDatabase database = this.dao.database;
        // Keeps the cursor walk inside one transaction. It is committed only after every row has
        // converted.
        database.beginTransaction();
        try {
            Cursor c = androidx.room.util.DBUtil.query(database, this.statement, false);
            try {
                int drugNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "drugName");
                int drugInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "drugInfo");
                int pharmacyNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "pharmacyName");
                int zipCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "zipCode");
                int couponIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "coupon");
                int couponPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "couponPrice");
                int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "createdDate");
                int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
                // Pre-sized to the row count. A user with no coupons gets an empty list.
                ArrayList coupons = new ArrayList(c.getCount());
                while (c.moveToNext()) {
                    String drugName = c.getString(drugNameIndex);
                    String drugInfo = c.getString(drugInfoIndex);
                    String pharmacyName = c.getString(pharmacyNameIndex);
                    String zipCode = c.getString(zipCodeIndex);
                    String couponPriceJson = null;
                    // A NULL coupon column leaves the response null, and the coupon is built with
                    // that null.
                    if (c.isNull(couponIndex)) {
                        couponJson = null;
                    } else {
                        couponJson = c.getString(couponIndex);
                    }
                    Lazy mapperLazy = JsonConvertersKt.getMapperLazy();
                    RalraNorCouponResponse ralraNorCouponResponse = null;
                    if (couponJson != null) {
                        Moshi.Builder builder = JsonConvertersKt.getMapper();
                        // fromJson gives null for the JSON literal null and throws on malformed
                        // text, which ends the read and rolls back the transaction.
                        ralraNorCouponResponse = builder.build().adapter(RalraNorCouponResponse.class).fromJson(couponJson);
                    }
                    RalraNorCouponPriceEntity ralraNorCouponPriceEntity = null;
                    if (!c.isNull(couponPriceIndex)) {
                        couponPriceJson = c.getString(couponPriceIndex);
                    }
                    if (couponPriceJson != null) {
                        Moshi.Builder builder = JsonConvertersKt.getMapper();
                        ralraNorCouponPriceEntity = builder.build().adapter(RalraNorCouponPriceEntity.class).fromJson(couponPriceJson);
                    }
                    // The price is required. A NULL column, or JSON that decodes to null, throws
                    // IllegalStateException, so the caller gets the error instead of a partial
                    // list.
                    if (ralraNorCouponPriceEntity != null) {
                        // A NULL createdDate is passed to parseZone as null. When parseZone
                        // returns null, the row throws just as a missing price does.
                        org.joda.time.DateTime createdDate = ConvertersKt.parseZone(c.isNull(createdDateIndex) ? null : c.getString(createdDateIndex));
                        if (createdDate != null) {
                            // userId is the one column passed through as nullable text with no
                            // conversion.
                            coupons.add(new RalraNorGeneratedCoupon(drugName, drugInfo, pharmacyName, zipCode, ralraNorCouponResponse, ralraNorCouponPriceEntity, createdDate, c.isNull(userIdIndex) ? null : c.getString(userIdIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity', but it was NULL.");
                    }
                }
                // Reached only when every row has converted. Any throw leaves endTransaction to
                // close the transaction without this mark.
                database.setTransactionSuccessful();
                return coupons;
            } finally {
                // Runs even when a column lookup or a JSON conversion throws.
                c.close();
            }
        } finally {
            database.endTransaction();
        }
    }
}
