package app.ralranor.db;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse;
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import n31.v_2;

import app.db.room.l_2;
import app.db.room.u_2;

import r01.l0_2;

/**
 * Stores a generated coupon; the nested coupon and price objects are written as JSON text.
 */
public final class RalraNorGeneratedCouponInsertAdapter extends l_2 {
    public RalraNorGeneratedCouponInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `RalraNorGeneratedCoupon` (`drugName`,`drugInfo`,`pharmacyName`,`zipCode`,`coupon`,`couponPrice`,`createdDate`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull va.f_2 supportSQLiteStatement, @NonNull Object item) {
        String couponJson;
        RalraNorGeneratedCoupon ralraNorGeneratedCoupon = (RalraNorGeneratedCoupon) item;
        supportSQLiteStatement.I0(1, ralraNorGeneratedCoupon.drugName);
        supportSQLiteStatement.I0(2, ralraNorGeneratedCoupon.drugInfo);
        supportSQLiteStatement.I0(3, ralraNorGeneratedCoupon.pharmacyName);
        supportSQLiteStatement.I0(4, ralraNorGeneratedCoupon.zipCode);
        // The mapper is fetched fresh for each nested object; a null object binds SQL NULL instead
        // of a JSON literal.
        v_2 mapperLazy = JsonConvertersKt.mapperLazy;
        String couponPriceJson = null;
        RalraNorCouponResponse ralraNorCouponResponse = ralraNorGeneratedCoupon.coupon;
        if (ralraNorCouponResponse != null) {
            l0_2.a_2 builder = JsonConvertersKt.getMapper();
            couponJson = new l0_2(builder).a(RalraNorCouponResponse.class).f(ralraNorCouponResponse);
        } else {
            couponJson = null;
        }
        if (couponJson == null) {
            supportSQLiteStatement.o1(5);
        } else {
            supportSQLiteStatement.I0(5, couponJson);
        }
        RalraNorCouponPriceEntity ralraNorCouponPriceEntity = ralraNorGeneratedCoupon.couponPrice;
        if (ralraNorCouponPriceEntity != null) {
            l0_2.a_2 builder = JsonConvertersKt.getMapper();
            couponPriceJson = new l0_2(builder).a(RalraNorCouponPriceEntity.class).f(ralraNorCouponPriceEntity);
        }
        if (couponPriceJson == null) {
            supportSQLiteStatement.o1(6);
        } else {
            supportSQLiteStatement.I0(6, couponPriceJson);
        }
        // The created date is stored as a string, and a null conversion result binds NULL.
        l0_2.a_2 moshiBuilder = ConvertersKt.moshiBuilder;
        String createdDate = ConvertersKt.fromLocalDateTime(ralraNorGeneratedCoupon.createdDate);
        if (createdDate == null) {
            supportSQLiteStatement.o1(7);
        } else {
            supportSQLiteStatement.I0(7, createdDate);
        }
        // userId is nullable here, so a coupon may be stored without an owner.
        String userId = ralraNorGeneratedCoupon.userId;
        if (userId == null) {
            supportSQLiteStatement.o1(8);
        } else {
            supportSQLiteStatement.I0(8, userId);
        }
    }
}
