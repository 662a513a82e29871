/*
 * Shared update that OfferDaoImpl.updateReaction binds with the reactions JSON, the users JSON and
 * the offer id, in placeholder order.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

public final class UpdateReactionsStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateReactionsStatement(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "UPDATE Offer SET reactions = ?, users = ? WHERE id = ?";
    }
}
