package app.collections2;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Statement that deletes every row of RawCollection.
 */
public final class RawCollectionDeleteAllQuery extends e0_2 {

    @Override
    @NonNull
    public final String b() {
        // Has no WHERE clause, so it removes every row in RawCollection.
        return "DELETE FROM RawCollection";
    }

    public RawCollectionDeleteAllQuery(u_2 __db) {
        super(__db);
    }
}
