package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds a nullable sweeps process state to redemption rows.
 */
public final class AddRedemptionSweepsProcessStateMigration extends a_2 {
   public AddRedemptionSweepsProcessStateMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Older redemptions read back NULL, not an empty state.
      database.D("ALTER TABLE `RedemptionEntity` ADD COLUMN `sweepsProcessState` TEXT DEFAULT NULL");
   }
}
