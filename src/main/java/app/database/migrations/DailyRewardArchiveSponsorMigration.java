/*
 * Adds a nullable sponsorInfoByReceipt TEXT column to DailyRewardGameArchive as one Room migration
 * step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * add sponsorInfoByReceipt to DailyRewardGameArchive table
 */
public final class DailyRewardArchiveSponsorMigration extends Migration {

    public DailyRewardArchiveSponsorMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The column name is split across two literals, and the concatenation still gives
        // `sponsorInfoByReceipt` inside its backticks. DEFAULT NULL leaves existing archive rows
        // valid.
        database.execSQL(
                "ALTER TABLE `DailyRewardGameArchive` ADD COLUMN `sponsorInfoByReceipt"
                + "` TEXT DEFAULT NULL");
    }
}
