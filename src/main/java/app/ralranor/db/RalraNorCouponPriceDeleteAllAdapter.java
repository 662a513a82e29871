package app.ralranor.db;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Clears the whole price table with no filter.
 */
public final class RalraNorCouponPriceDeleteAllAdapter extends e0_2 {
    public RalraNorCouponPriceDeleteAllAdapter(u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RalraNorCouponPriceEntity";
    }
}
