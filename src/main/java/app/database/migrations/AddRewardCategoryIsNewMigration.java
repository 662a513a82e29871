/*
 * Variant 0 leaves the schema unchanged. Any other variant adds a nullable isNew integer column to
 * RewardCategory.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRewardCategoryIsNewMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public AddRewardCategoryIsNewMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   // the first variant changes nothing
   private final void migrateNothing(@NonNull SupportSQLiteDatabase database) {
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            // No statement runs here, yet the migration still completes, so this variant only
            // bridges startVersion to endVersion.
            break;
         default:
            // Existing categories get NULL in isNew.
            database.execSQL("ALTER TABLE `RewardCategory` ADD COLUMN `isNew` INTEGER DEFAULT NULL");
            break;
      }
   }
}
