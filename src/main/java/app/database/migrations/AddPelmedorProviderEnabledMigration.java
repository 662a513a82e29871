/*
 * Variant 0 adds a NOT NULL enabled column to PelmedorProvider. Any other variant adds nullable
 * tangoSecurityCode and tangoSecurityUrl text columns to RewardRedemption.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddPelmedorProviderEnabledMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public AddPelmedorProviderEnabledMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            // The NOT NULL column needs its default to fill existing rows. SQLite reads the
            // keyword true as 1, so every existing provider gets 1.
            database.execSQL("ALTER TABLE `PelmedorProvider` ADD COLUMN `enabled` INTEGER NOT NULL DEFAULT true");
            return;
         default:
            // Existing redemptions get NULL in both new columns.
            database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `tangoSecurityCode` TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `tangoSecurityUrl` TEXT DEFAULT NULL");
            return;
      }
   }
}
