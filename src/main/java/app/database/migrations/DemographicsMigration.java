/*
 * Room migration that adds nullable city and zipCode columns to db_users. It also creates
 * DemographicsProfileEntity, one row per userId, recording the prompt type, how often and when it
 * was last shown, and whether it was completed.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DemographicsMigration extends Migration {
    public DemographicsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        com.google.firebase.messaging.z_2.b(db, "ALTER TABLE `db_users` ADD COLUMN `city` TEXT DEFAULT NULL",
                "ALTER TABLE `db_users` ADD COLUMN `zipCode` TEXT DEFAULT NULL",
                "CREATE TABLE IF NOT EXISTS `DemographicsProfileEntity` (`userId` TEXT NOT NULL, `promptTypeOrdinal` INTEGER, `numberOfTimesPromptShown` INTEGER NOT NULL, `dateLastShown` TEXT, `isPromptCompleted` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    }
}
