/*
 * Adds two nullable text columns, phoneNumber and phoneNumberVerificationStatus, to db_users when
 * Room upgrades across this migration's versions.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddDbUsersPhoneNumberMigration extends Migration {
   public AddDbUsersPhoneNumberMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // SQLite adds one column per ALTER TABLE, so each column needs its own statement; existing
      // users get NULL in both.
      database.execSQL("ALTER TABLE `db_users` ADD COLUMN `phoneNumber` TEXT DEFAULT NULL");
      database.execSQL("ALTER TABLE `db_users` ADD COLUMN `phoneNumberVerificationStatus` TEXT DEFAULT NULL");
   }
}
