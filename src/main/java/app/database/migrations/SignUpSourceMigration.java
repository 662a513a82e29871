package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class SignUpSourceMigration extends a_2 {
    public SignUpSourceMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // NOT NULL needs the default, so existing users get 'UNKNOWN'.
        db.D("ALTER TABLE `db_users` ADD COLUMN `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN'");
    }
}
