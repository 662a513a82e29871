/*
 * Room migration adding a required signUpSource text column to db_users; existing rows receive
 * 'UNKNOWN', since SQLite needs a non-null default to add a NOT NULL column.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SignUpSourceMigration extends Migration {
    public SignUpSourceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `db_users` ADD COLUMN `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN'");
    }
}
