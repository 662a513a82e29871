package fetch.shop.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fetchshop.MerchantInclusionEntity;

/**
 * Writes MerchantInclusionEntity rows (columns as ShopDatabase_Impl creates them); a row with the
 * same (merchantId, name) key is replaced.
 */
public final class MerchantInclusionInsertAdapter extends EntityInsertionAdapter<MerchantInclusionEntity> {
    public MerchantInclusionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        // Placeholder order must match bind: 1 merchantId, 2 name, 3 rank. REPLACE overwrites the
        // rank of an existing key.
        return "INSERT OR REPLACE INTO `MerchantInclusionEntity` (`merchantId`,`name`,`rank`) VALUES (?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull MerchantInclusionEntity entity) {
        statement.bindString(1, entity.getMerchantId());
        statement.bindString(2, entity.getName());
        // Rank is bound as a long, so an Int value widens without loss.
        statement.bindLong(3, entity.getRank());
    }
}
