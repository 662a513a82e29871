/*
 * Applies one of two schema changes, chosen by the variant given at construction. Variant 0 adds
 * lastUsedZipCode to RalraNorProfile. Any other value adds nine localized text columns to Reward
 * and a localizedCategory column to RewardCategory. The variant is final, so an instance always
 * applies the same change.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Variant 0 adds the last used zip code to the RalraNor profile; any other value adds the localized
 * reward text columns.
 */
public final class AddLocalizedRewardColumnsMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public AddLocalizedRewardColumnsMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // Only 0 selects the zip code change; every other value, for example 1 or -1, falls to
      // default.
      switch (this.variant) {
         case 0:
            database.execSQL("ALTER TABLE `RalraNorProfile` ADD COLUMN `lastUsedZipCode` TEXT DEFAULT NULL");
            return;
         default:
            // Eight Reward columns are passed to z_2.b in two groups of four, and the rest go
            // straight to execSQL. Every new column is nullable with a NULL default, so existing
            // rows need no backfill.
            z_2.b(database, "ALTER TABLE `Reward` ADD COLUMN `localizedName` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `localizedTitle` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `localizedDescription` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `localizedCategory` TEXT DEFAULT NULL");
            z_2.b(database, "ALTER TABLE `Reward` ADD COLUMN `localizedLegal` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `localizedFeaturedText` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `translationKeyPrefix` TEXT DEFAULT NULL", "ALTER TABLE `Reward` ADD COLUMN `localizedRedemptionLabel` TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE `Reward` ADD COLUMN `localizedTerm` TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE `RewardCategory` ADD COLUMN `localizedCategory` TEXT DEFAULT NULL");
            return;
      }
   }
}
