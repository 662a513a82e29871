/*
 * Supplies the SQL for the statement that TorraRixDaoImpl creates once and that
 * DeleteCarouselItemsCallable acquires and releases on each call.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

/**
 * Clears the whole TorraRixItem table.
 */
public final class DeleteCarouselItemsStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteCarouselItemsStatement(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM TorraRixItem";
    }
}
