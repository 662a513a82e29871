package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Add the new column `legacy` to the `Club` table
 */
public final class ClubLegacyMigration extends RoomMigration {

    public ClubLegacyMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // Nullable column, so existing Club rows get NULL.
        database.execSQL("ALTER TABLE `Club` ADD COLUMN `legacy` TEXT DEFAULT NULL");
    }
}
