package app.brand.dao;

import androidx.annotation.NonNull;

/**
 * Binds the reactions JSON, the users JSON, then the id.
 */
public final class UpdateReactionsStatement extends qa.e0_2 {
    public UpdateReactionsStatement(qa.u_2 __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String b() {
        return "UPDATE Offer SET reactions = ?, users = ? WHERE id = ?";
    }
}
