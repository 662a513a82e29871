/*
 * Room migration that adds Offer columns for expirationRank, set to 0 on existing rows, and five
 * nullable urgency text fields for description, icon and foreground and background colors.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UrgencyMigration extends Migration {
    public UrgencyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        com.google.firebase.messaging.z_2.b(db, "ALTER TABLE `Offer` ADD COLUMN `expirationRank` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Offer` ADD COLUMN `urgency_description` TEXT DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `urgency_icon` TEXT DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `urgency_foregroundColor` TEXT DEFAULT NULL");
        // This fifth statement runs on its own, after the four passed to z_2.b.
        db.execSQL("ALTER TABLE `Offer` ADD COLUMN `urgency_backgroundColor` TEXT DEFAULT NULL");
    }
}
