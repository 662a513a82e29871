package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds the phone number and its verification status to stored users.
 */
public final class AddDbUsersPhoneNumberMigration extends a_2 {
   public AddDbUsersPhoneNumberMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Both columns are nullable, so users stored before this change read back NULL for each.
      database.D("ALTER TABLE `db_users` ADD COLUMN `phoneNumber` TEXT DEFAULT NULL");
      database.D("ALTER TABLE `db_users` ADD COLUMN `phoneNumberVerificationStatus` TEXT DEFAULT NULL");
   }
}
