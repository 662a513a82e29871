package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 *Add videoId column to Offer table
 */
public final class OfferVideoIdMigration extends RoomMigration {

    public OfferVideoIdMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // Nullable column, so existing Offer rows get NULL.
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `videoId` TEXT DEFAULT NULL");
    }
}
