package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Creates the referral profile table that holds the referral points, the code and the QR link.
 */
public final class CreateReferralProfileTableMigration extends a_2 {
   public CreateReferralProfileTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // The AUTOINCREMENT id means ids of deleted rows are never given out again.
      database.D("CREATE TABLE IF NOT EXISTS `ReferralProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advocatePoints` INTEGER NOT NULL, `referredPoints` INTEGER NOT NULL, `referralCode` TEXT NOT NULL, `qrLink` TEXT NOT NULL)");
   }
}
