package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class StoreBadgeMigration extends a_2 {
    public StoreBadgeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // Existing offers receive a null badge.
        db.D("ALTER TABLE `Offer` ADD COLUMN `storeBadge` TEXT DEFAULT NULL");
    }
}
