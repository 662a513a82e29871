package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * add sponsorInfoByReceipt to DailyRewardGameArchive table
 */
public final class DailyRewardArchiveSponsorMigration extends RoomMigration {

    public DailyRewardArchiveSponsorMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // The column name is split across two string pieces but joins into one name. Nullable, so
        // existing rows get NULL.
        database.execSQL(
                "ALTER TABLE `DailyRewardGameArchive` ADD COLUMN `sponsorInfoByReceipt"
                + "` TEXT DEFAULT NULL");
    }
}
