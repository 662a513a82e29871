package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class PelmedorCategoryMigration extends a_2 {
    public PelmedorCategoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // NOT NULL needs the empty-string default so existing providers can be migrated.
        db.D("ALTER TABLE `PelmedorProvider` ADD COLUMN `category` TEXT NOT NULL DEFAULT ''");
    }
}
