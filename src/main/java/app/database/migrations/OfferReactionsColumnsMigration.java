package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Add reactions and users columns to Offer table
 */
public final class OfferReactionsColumnsMigration extends RoomMigration {

    public OfferReactionsColumnsMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // Each column gets its own ALTER TABLE, because SQLite adds one column per statement.
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `reactions` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `users` TEXT DEFAULT NULL");
    }
}
