/*
 * Room shared statement that deletes every row of the RawPartnerBrand table each time it is
 * executed.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

public final class RawPartnerBrandDeleteAll extends androidx.room.SharedSQLiteStatement {
    public RawPartnerBrandDeleteAll(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM RawPartnerBrand";
    }
}
