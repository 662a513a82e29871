/*
 * Gives OfferDaoImpl its shared, argument-free delete, which DeleteAllOffersCallable runs to empty
 * the Offer table.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

public final class DeleteOffersStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteOffersStatement(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM Offer";
    }
}
