package app.celebrations.dao;

import androidx.annotation.NonNull;

import com.eldatra.celebrations.data.api.models.Celebration;

public final class CelebrationDeleteAdapter extends qa.k_2 {
    public CelebrationDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM `Celebration` WHERE `id` = ?";
    }

    @Override
    public final void d(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object obj) {
        statement.bindString(1, ((Celebration) obj).getId());
    }
}
