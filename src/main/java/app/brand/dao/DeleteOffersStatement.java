package app.brand.dao;

import androidx.annotation.NonNull;

/**
 * Deletes every Offer row; it takes no arguments.
 */
public final class DeleteOffersStatement extends qa.e0_2 {
    public DeleteOffersStatement(qa.u_2 __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String b() {
        return "DELETE FROM Offer";
    }
}
