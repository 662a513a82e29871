/*
 * Adds a nullable zillionsJackpot TEXT column to TorraRixItem in one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds field for zillions jackpot into the smart carousel table
 */
public final class TorraRixJackpotMigration extends Migration {
    public TorraRixJackpotMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // With DEFAULT NULL, every existing TorraRixItem row reads NULL for zillionsJackpot.
        database.execSQL("ALTER TABLE `TorraRixItem` ADD COLUMN `zillionsJackpot` TEXT DEFAULT NULL");
    }
}
