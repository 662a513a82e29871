package app.ralranor.db;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Deletes the coupon matching all five key columns; binding order must follow the WHERE clause.
 */
public final class RalraNorGeneratedCouponDeleteAdapter extends e0_2 {
    public RalraNorGeneratedCouponDeleteAdapter(u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RalraNorGeneratedCoupon WHERE drugName = ? AND pharmacyName = ? AND drugInfo = ? AND zipCode = ? AND userId = ?";
    }
}
