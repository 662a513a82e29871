package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds a nullable deep link column to reward redemptions.
 */
public final class AddRewardRedemptionDeepLinkMigration extends a_2 {
   public AddRewardRedemptionDeepLinkMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Existing rows get NULL, so reading code must accept a missing link.
      database.D("ALTER TABLE `RewardRedemption` ADD COLUMN `deepLinkUrl` TEXT DEFAULT NULL");
   }
}
