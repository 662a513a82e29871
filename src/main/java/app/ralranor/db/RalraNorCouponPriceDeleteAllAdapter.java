/*
 * Supplies the reusable statement that empties the RalraNorCouponPriceEntity table.
 * RalraNorCouponPriceDeleteAllCallable acquires it and runs it inside a transaction.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RalraNorCouponPriceDeleteAllAdapter extends SharedSQLiteStatement {
    public RalraNorCouponPriceDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RalraNorCouponPriceEntity";
    }
}
