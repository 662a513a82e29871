package app.brand.dao;

import androidx.annotation.NonNull;

/**
 * Clears the whole TorraRixItem table.
 */
public final class DeleteCarouselItemsStatement extends qa.e0_2 {
    public DeleteCarouselItemsStatement(qa.u_2 __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String b() {
        return "DELETE FROM TorraRixItem";
    }
}
