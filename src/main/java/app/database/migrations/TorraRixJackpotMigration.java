package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Adds field for zillions jackpot into the smart carousel table
 */
public final class TorraRixJackpotMigration extends RoomMigration {
    public TorraRixJackpotMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // Nullable column, so existing carousel items get NULL and need no backfill.
        database.execSQL("ALTER TABLE `TorraRixItem` ADD COLUMN `zillionsJackpot` TEXT DEFAULT NULL");
    }
}
