/*
 * Room migration that adds a nullable integer duplicateUnverifiedPhoneNumberStatus column to
 * db_users; existing rows get NULL, the column default.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DuplicateUnverifiedPhoneMigration extends Migration {
    public DuplicateUnverifiedPhoneMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `db_users` ADD COLUMN `duplicateUnverifiedPhoneNumberStatus` INTEGER DEFAULT NULL");
    }
}
