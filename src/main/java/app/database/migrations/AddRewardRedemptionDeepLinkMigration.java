/*
 * Adds a nullable deepLinkUrl text column to RewardRedemption during a Room upgrade.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRewardRedemptionDeepLinkMigration extends Migration {
   public AddRewardRedemptionDeepLinkMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Existing redemptions read NULL, and the ALTER fails if the column is already present.
      database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `deepLinkUrl` TEXT DEFAULT NULL");
   }
}
