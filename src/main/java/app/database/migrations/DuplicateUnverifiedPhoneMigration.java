package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class DuplicateUnverifiedPhoneMigration extends a_2 {
    public DuplicateUnverifiedPhoneMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // The new column allows null, so existing rows keep null status.
        db.D("ALTER TABLE `db_users` ADD COLUMN `duplicateUnverifiedPhoneNumberStatus` INTEGER DEFAULT NULL");
    }
}
