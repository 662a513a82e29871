/*
 * Creates the Boost table, holding one boosts text value per tier.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateBoostTableMigration extends Migration {
   public CreateBoostTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // tier is the primary key, so each tier holds at most one row. IF NOT EXISTS leaves an
      // existing Boost table untouched.
      database.execSQL("CREATE TABLE IF NOT EXISTS `Boost` (`tier` TEXT NOT NULL, `boosts` TEXT NOT NULL, PRIMARY KEY(`tier`))");
   }
}
