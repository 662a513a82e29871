/*
 * Room adapter that deletes one Celebration row for each entity, matched by its id.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import com.eldatra.celebrations.data.api.models.Celebration;

public final class CelebrationDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public CelebrationDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `Celebration` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object obj) {
        // The entity's id fills the single WHERE placeholder and the other fields are ignored, so
        // any Celebration with the right id removes the row.
        statement.bindString(1, ((Celebration) obj).getId());
    }
}
