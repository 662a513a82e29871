/*
 * Adds a nullable bffId text column to LegacyReward during a Room upgrade.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddLegacyRewardBffIdMigration extends Migration {
   public AddLegacyRewardBffIdMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Rows already present read NULL for bffId, and the statement fails with a duplicate column
      // error if bffId exists.
      database.execSQL("ALTER TABLE `LegacyReward` ADD COLUMN `bffId` TEXT DEFAULT NULL");
   }
}
