/*
 * Supplies the shared DELETE that removes generated coupons matching all five key strings.
 * deleteCoupon binds them in placeholder order: drugName, pharmacyName, drugInfo, zipCode, userId.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RalraNorGeneratedCouponDeleteAdapter extends SharedSQLiteStatement {
    public RalraNorGeneratedCouponDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RalraNorGeneratedCoupon WHERE drugName = ? AND pharmacyName = ? AND drugInfo = ? AND zipCode = ? AND userId = ?";
    }
}
