package app.sync;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Deletes only rows matching the bound user id.
 */
public final class OfferPillDeleteByUser extends e0_2 {
    public OfferPillDeleteByUser(final u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM offer_pills WHERE userId = ?";
    }
}
