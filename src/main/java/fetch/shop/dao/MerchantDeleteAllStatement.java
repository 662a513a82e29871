/*
 * A SharedSQLiteStatement that deletes every merchant row. Room compiles it once and hands it out
 * through acquire and release.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

public final class MerchantDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public MerchantDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM FetchShopMerchantEntity";
    }
}
