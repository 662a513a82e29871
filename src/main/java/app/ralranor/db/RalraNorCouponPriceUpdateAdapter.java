/*
 * Builds the UPDATE for a RalraNorCouponPriceEntity matched by its couponKey. b supplies the SQL,
 * and d binds all seven columns plus the key a second time for the WHERE clause.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import app.db.room.k_2;
import androidx.room.RoomDatabase;

public final class RalraNorCouponPriceUpdateAdapter extends k_2 {
    public RalraNorCouponPriceUpdateAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String b() {
        // OR ABORT stops this statement and undoes its changes on a constraint conflict without
        // rolling back earlier statements in the same transaction.
        return "UPDATE OR ABORT `RalraNorCouponPriceEntity` SET `couponKey` = ?,`pharmacy` = ?,`discountedPrice` = ?,`retailPrice` = ?,`pharmacyLogoUrl` = ?,`savings` = ?,`isSaved` = ? WHERE `couponKey` = ?";
    }

    /**
     * Parameter 8 repeats couponKey, so a row is found by the same key it is written with. An
     * entity whose key is not stored updates no row, and the key itself cannot change through this
     * path.
     */
    @Override
    public final void d(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object item) {
        RalraNorCouponPriceEntity entity = (RalraNorCouponPriceEntity) item;
        supportSQLiteStatement.bindString(1, entity.couponKey);
        supportSQLiteStatement.bindString(2, entity.pharmacy);
        supportSQLiteStatement.I(3, entity.discountedPrice);
        Double retailPrice = entity.retailPrice;
        if (retailPrice == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.I(4, retailPrice);
        }
        supportSQLiteStatement.bindString(5, entity.pharmacyLogoUrl);
        String str = entity.savings;
        if (str == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str);
        }
        supportSQLiteStatement.bindLong(7, entity.isSaved ? 1 : 0);
        supportSQLiteStatement.bindString(8, entity.couponKey);
    }
}
