/*
 * Binds a RalraNorCouponPriceEntity to an INSERT OR REPLACE of its seven columns.
 * RalraNorCouponPriceInsertAllCallable feeds whole lists through it.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class RalraNorCouponPriceInsertAdapter extends EntityInsertionAdapter {
    public RalraNorCouponPriceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and writes the new one, so
        // re-inserting an entity overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `RalraNorCouponPriceEntity` (`couponKey`,`pharmacy`,`discountedPrice`,`retailPrice`,`pharmacyLogoUrl`,`savings`,`isSaved`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders are 1-based and follow the column order of the query. Nullable retailPrice and
     * savings become SQL NULL, and isSaved is stored as 1 for true and 0 for false.
     */
    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object item) {
        RalraNorCouponPriceEntity entity = (RalraNorCouponPriceEntity) item;
        supportSQLiteStatement.bindString(1, entity.getCouponKey());
        supportSQLiteStatement.bindString(2, entity.getPharmacy());
        supportSQLiteStatement.bindDouble(3, entity.getDiscountedPrice());
        Double retailPrice = entity.getRetailPrice();
        if (retailPrice == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindDouble(4, retailPrice);
        }
        supportSQLiteStatement.bindString(5, entity.getPharmacyLogoUrl());
        String str = entity.getSavings();
        if (str == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str);
        }
        supportSQLiteStatement.bindLong(7, entity.isSaved() ? 1 : 0);
    }
}
