/*
 * Reusable statement that deletes offer_pills rows for one user; the single placeholder must be
 * bound with the user id before each execution.
 */
package app.sync;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class OfferPillDeleteByUser extends SharedSQLiteStatement {
    public OfferPillDeleteByUser(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM offer_pills WHERE userId = ?";
    }
}
