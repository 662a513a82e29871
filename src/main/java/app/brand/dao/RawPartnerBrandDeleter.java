/*
 * A Room deletion adapter that removes RawPartnerBrand rows by their id. createQuery supplies the
 * DELETE statement with one placeholder, and bind fills it from each entity passed to the adapter.
 */
package app.brand.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

public final class RawPartnerBrandDeleter extends EntityDeletionOrUpdateAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `RawPartnerBrand` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        // SQLite parameter indices start at 1. The cast means any object that is not a
        // RawPartnerBrand throws ClassCastException.
        supportSQLiteStatement.bindString(1, ((RawPartnerBrand) obj).getId());
    }

    public RawPartnerBrandDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
