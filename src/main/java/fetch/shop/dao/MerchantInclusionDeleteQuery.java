package fetch.shop.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that empties the merchant inclusion table (MerchantDaoImpl.deleteAll).
 */
public final class MerchantInclusionDeleteQuery extends SharedSQLiteStatement {
    public MerchantInclusionDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        // No arguments to bind, so the shared statement is reused as it is.
        return "DELETE FROM MerchantInclusionEntity";
    }
}
