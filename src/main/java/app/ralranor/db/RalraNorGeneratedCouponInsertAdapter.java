/*
 * Binds a RalraNorGeneratedCoupon to an INSERT OR REPLACE of eight columns. The four text keys are
 * bound as they are. The nested coupon response and coupon price are written as JSON text through
 * Moshi, and the created date through ConvertersKt.formatZone.
 * RalraNorGeneratedCouponQueryCallable applies fromJson and parseZone to the same columns when
 * reading, so both sides must change together.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse;
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import kotlin.Lazy;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.squareup.moshi.Moshi;

public final class RalraNorGeneratedCouponInsertAdapter extends EntityInsertionAdapter {
    public RalraNorGeneratedCouponInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // This column order fixes the placeholder numbers used in bind: drugInfo is 2 and
        // pharmacyName is 3, the reverse of the delete and exists queries.
        return "INSERT OR REPLACE INTO `RalraNorGeneratedCoupon` (`drugName`,`drugInfo`,`pharmacyName`,`zipCode`,`coupon`,`couponPrice`,`createdDate`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object item) {
        String couponJson;
        RalraNorGeneratedCoupon ralraNorGeneratedCoupon = (RalraNorGeneratedCoupon) item;
        supportSQLiteStatement.bindString(1, ralraNorGeneratedCoupon.getDrugName());
        supportSQLiteStatement.bindString(2, ralraNorGeneratedCoupon.getDrugInfo());
        supportSQLiteStatement.bindString(3, ralraNorGeneratedCoupon.getPharmacyName());
        supportSQLiteStatement.bindString(4, ralraNorGeneratedCoupon.getZipCode());
        Lazy mapperLazy = JsonConvertersKt.getMapperLazy();
        String couponPriceJson = null;
        RalraNorCouponResponse ralraNorCouponResponse = ralraNorGeneratedCoupon.getCoupon();
        // A null coupon response skips serialisation and is stored as SQL NULL, which the reader
        // turns back into a null response.
        if (ralraNorCouponResponse != null) {
            Moshi.Builder builder = JsonConvertersKt.getMapper();
            couponJson = builder.build().adapter(RalraNorCouponResponse.class).toJson(ralraNorCouponResponse);
        } else {
            couponJson = null;
        }
        if (couponJson == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, couponJson);
        }
        // The price entity is copied into this row as JSON, separate from the
        // RalraNorCouponPriceEntity table. Emptying that table therefore does not remove the price
        // of a saved coupon.
        RalraNorCouponPriceEntity ralraNorCouponPriceEntity = ralraNorGeneratedCoupon.getCouponPrice();
        if (ralraNorCouponPriceEntity != null) {
            Moshi.Builder builder = JsonConvertersKt.getMapper();
            couponPriceJson = builder.build().adapter(RalraNorCouponPriceEntity.class).toJson(ralraNorCouponPriceEntity);
        }
        if (couponPriceJson == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, couponPriceJson);
        }
        Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        // A null from formatZone is stored as SQL NULL. The read side throws for any row whose
        // date parses to null, so such a row breaks the whole list for its user.
        String createdDate = ConvertersKt.formatZone(ralraNorGeneratedCoupon.getCreatedDate());
        if (createdDate == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, createdDate);
        }
        // A null userId is stored as SQL NULL. Since userId = ? is never true for NULL, such a row
        // is not returned by getCouponsByUser and is not matched by existsCoupon or deleteCoupon.
        String userId = ralraNorGeneratedCoupon.getUserId();
        if (userId == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, userId);
        }
    }
}
