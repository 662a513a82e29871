package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds a nullable bffId to legacy rewards.
 */
public final class AddLegacyRewardBffIdMigration extends a_2 {
   public AddLegacyRewardBffIdMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Rows written before this change read back NULL.
      database.D("ALTER TABLE `LegacyReward` ADD COLUMN `bffId` TEXT DEFAULT NULL");
   }
}
