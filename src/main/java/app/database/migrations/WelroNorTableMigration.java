/*
 * Creates the sms_preferences table, with one row per userId and a NOT NULL enabled flag, as one
 * Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Create the table for user's sms preferences
 */
public final class WelroNorTableMigration extends Migration {

    public WelroNorTableMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Because userId is the primary key, a second preference row for the same user is
        // rejected.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sms_preferences` (`userId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    }
}
