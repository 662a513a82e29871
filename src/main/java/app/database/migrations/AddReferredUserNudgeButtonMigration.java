package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds the nudge button flag to referred users.
 */
public final class AddReferredUserNudgeButtonMigration extends a_2 {
   public AddReferredUserNudgeButtonMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // The column is NOT NULL, so the DEFAULT 0 is needed to fill existing rows, which start off
      // as false.
      database.D("ALTER TABLE `referred_user` ADD COLUMN `displayNudgeButton` INTEGER NOT NULL DEFAULT 0");
   }
}
