package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Creates the Boost table, with one row per tier.
 */
public final class CreateBoostTableMigration extends a_2 {
   public CreateBoostTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Because tier is the primary key, a second row for the same tier breaks uniqueness.
      database.D("CREATE TABLE IF NOT EXISTS `Boost` (`tier` TEXT NOT NULL, `boosts` TEXT NOT NULL, PRIMARY KEY(`tier`))");
   }
}
