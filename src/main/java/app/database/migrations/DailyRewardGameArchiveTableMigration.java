/*
 * Creates the DailyRewardGameArchive table as one Room migration step. Each row is keyed by id and
 * holds pointsEarned and receiptId.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Create the DailyRewardGameArchive table.
 */
public final class DailyRewardGameArchiveTableMigration extends Migration {

public DailyRewardGameArchiveTableMigration(final int startVersion,
    final int endVersion) {
    super(startVersion, endVersion);
}

@Override
public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // All three columns are NOT NULL. IF NOT EXISTS turns the statement into a no-op when a table
    // of that name already exists.
    database.execSQL(
        "CREATE TABLE IF NOT EXISTS `DailyRewardGameArchive` (`id` TEXT NOT NULL, " + "`pointsEarned` INTEGER NOT NULL, "
        + "`receiptId` TEXT NOT NULL, PRIMARY KEY(`id`))");
}
}
