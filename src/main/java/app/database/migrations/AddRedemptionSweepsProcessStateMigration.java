/*
 * Adds a nullable sweepsProcessState text column to RedemptionEntity.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRedemptionSweepsProcessStateMigration extends Migration {
   public AddRedemptionSweepsProcessStateMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Existing redemptions get NULL, and because no NOT NULL is set, no default value is
      // required for them.
      database.execSQL("ALTER TABLE `RedemptionEntity` ADD COLUMN `sweepsProcessState` TEXT DEFAULT NULL");
   }
}
