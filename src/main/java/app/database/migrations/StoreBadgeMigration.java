/*
 * Room migration that adds a nullable storeBadge text column to Offer, leaving it NULL on every
 * existing row.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StoreBadgeMigration extends Migration {
    public StoreBadgeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `Offer` ADD COLUMN `storeBadge` TEXT DEFAULT NULL");
    }
}
