/*
 * Adds a nullable unlockedFrom text column to the Offer table during a Room upgrade.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddOfferUnlockedFromMigration extends Migration {
   public AddOfferUnlockedFromMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Existing offers read NULL here, and running this on a table that already has the column
      // fails.
      database.execSQL("ALTER TABLE `Offer` ADD COLUMN `unlockedFrom` TEXT DEFAULT NULL");
   }
}
