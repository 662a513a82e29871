package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class UrgencyMigration extends a_2 {
    public UrgencyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // expirationRank is NOT NULL, so it needs DEFAULT 0 to fill existing rows.
        androidx.camera.core.impl.g_2.d(db, "ALTER TABLE `Offer` ADD COLUMN `expirationRank` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Offer` ADD COLUMN `urgency_description` TEXT DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `urgency_icon` TEXT DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `urgency_foregroundColor` TEXT DEFAULT NULL");
        db.D("ALTER TABLE `Offer` ADD COLUMN `urgency_backgroundColor` TEXT DEFAULT NULL");
    }
}
