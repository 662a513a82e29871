/*
 * Shared SQL for UpdateUrgencyCallable, which binds all five placeholders on each call to set the
 * four urgency columns of the one Offer row chosen by id.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

public final class UpdateUrgencyStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateUrgencyStatement(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "UPDATE Offer SET urgency_description = ?, urgency_backgroundColor = ?, urgency_foregroundColor = ?, urgency_icon = ? WHERE id = ?";
    }
}
