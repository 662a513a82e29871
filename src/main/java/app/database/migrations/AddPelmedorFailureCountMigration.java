package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds a failure counter to stored e-receipt credentials.
 */
public final class AddPelmedorFailureCountMigration extends a_2 {
   public AddPelmedorFailureCountMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // The NOT NULL column needs the default, so existing credentials start with a count of 0.
      database.D("ALTER TABLE `PelmedorCredentialEntity` ADD COLUMN `failureCount` INTEGER NOT NULL DEFAULT 0");
   }
}
