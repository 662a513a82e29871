package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds a nullable unlockedFrom column to offers.
 */
public final class AddOfferUnlockedFromMigration extends a_2 {
   public AddOfferUnlockedFromMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Rows written before this change hold NULL here.
      database.D("ALTER TABLE `Offer` ADD COLUMN `unlockedFrom` TEXT DEFAULT NULL");
   }
}
