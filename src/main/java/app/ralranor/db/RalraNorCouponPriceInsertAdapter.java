package app.ralranor.db;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import app.db.room.l_2;
import app.db.room.u_2;

/**
 * Binds one price row; REPLACE means an existing couponKey is overwritten rather than failing.
 */
public final class RalraNorCouponPriceInsertAdapter extends l_2 {
    public RalraNorCouponPriceInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `RalraNorCouponPriceEntity` (`couponKey`,`pharmacy`,`discountedPrice`,`retailPrice`,`pharmacyLogoUrl`,`savings`,`isSaved`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Binding indexes follow the column list in b(); nullable retailPrice and savings bind SQL
     * NULL.
     */
    @Override
    public final void d(@NonNull va.f_2 supportSQLiteStatement, @NonNull Object item) {
        RalraNorCouponPriceEntity entity = (RalraNorCouponPriceEntity) item;
        supportSQLiteStatement.I0(1, entity.couponKey);
        supportSQLiteStatement.I0(2, entity.pharmacy);
        supportSQLiteStatement.I(3, entity.discountedPrice);
        Double retailPrice = entity.retailPrice;
        if (retailPrice == null) {
            supportSQLiteStatement.o1(4);
        } else {
            supportSQLiteStatement.I(4, retailPrice);
        }
        supportSQLiteStatement.I0(5, entity.pharmacyLogoUrl);
        String str = entity.savings;
        if (str == null) {
            supportSQLiteStatement.o1(6);
        } else {
            supportSQLiteStatement.I0(6, str);
        }
        // Booleans are stored as 1 or 0 integers.
        supportSQLiteStatement.X0(7, entity.isSaved ? 1 : 0);
    }
}
