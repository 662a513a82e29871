/*
 * Binds an OfferPillEntity to an insert-or-replace on offer_pills, so a row that clashes on a
 * unique key is overwritten.
 */
package app.sync;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import rewards.models.OfferPillEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfferPillInsertAdapter extends EntityInsertionAdapter {
    public OfferPillInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `offer_pills` (`position`,`userId`,`isDefault`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        OfferPillEntity offerPillEntity = (OfferPillEntity) obj;
        // Bind indices start at 1 and follow the column list in createQuery: position, userId,
        // isDefault, type.
        supportSQLiteStatement.bindLong(1, offerPillEntity.getPosition());
        supportSQLiteStatement.bindString(2, offerPillEntity.getUserId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(3, offerPillEntity.isDefault() ? 1L : 0L);
        supportSQLiteStatement.bindString(4, offerPillEntity.getType());
    }
}
