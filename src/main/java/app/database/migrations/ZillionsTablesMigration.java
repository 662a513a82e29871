/*
 * Creates the zillions_entries and current_zillion tables, each with an AUTOINCREMENT integer id,
 * in one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrations for zillions tables
 */
public final class ZillionsTablesMigration extends Migration {

    public ZillionsTablesMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Every column besides id
        // is nullable in both tables.
        database.execSQL(
        "CREATE TABLE IF NOT EXISTS `zillions_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + "`entries` TEXT, "
        + "`totalEntries` INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `current_zillion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
        + "`jackpotAmount` INTEGER, `liveDrawingStartDate` TEXT, `redeemEntriesEndDate` TEXT)");
    }
}
