package app.sync;

import androidx.annotation.NonNull;

import app.db.room.l_2;
import app.db.room.u_2;

import rewards.models.OfferPillEntity;

import va.f_2;

/**
 * Binds one OfferPillEntity per row into offer_pills.
 */
public final class OfferPillInsertAdapter extends l_2 {
    public OfferPillInsertAdapter(final u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `offer_pills` (`position`,`userId`,`isDefault`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(@NonNull f_2 supportSQLiteStatement, @NonNull Object obj) {
        OfferPillEntity offerPillEntity = (OfferPillEntity) obj;
        supportSQLiteStatement.X0(1, offerPillEntity.position);
        supportSQLiteStatement.I0(2, offerPillEntity.userId);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.X0(3, offerPillEntity.isDefault ? 1L : 0L);
        // Binding indices follow the column order in the SQL: position, userId, isDefault, type.
        supportSQLiteStatement.I0(4, offerPillEntity.type);
    }
}
