/*
 * Creates ReferralProfileEntity, holding advocate and referred points, a referral code and a QR
 * link.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateReferralProfileTableMigration extends Migration {
   public CreateReferralProfileTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // AUTOINCREMENT makes SQLite hand out increasing ids and never reuse one from a deleted row;
      // every other column is NOT NULL.
      database.execSQL("CREATE TABLE IF NOT EXISTS `ReferralProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advocatePoints` INTEGER NOT NULL, `referredPoints` INTEGER NOT NULL, `referralCode` TEXT NOT NULL, `qrLink` TEXT NOT NULL)");
   }
}
