/*
 * Room migration adding a required category text column to PelmedorProvider; the empty-string
 * default fills existing rows, which NOT NULL would otherwise reject.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PelmedorCategoryMigration extends Migration {
    public PelmedorCategoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `PelmedorProvider` ADD COLUMN `category` TEXT NOT NULL DEFAULT ''");
    }
}
