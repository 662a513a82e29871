/*
 * Adds a displayNudgeButton integer column to referred_user.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddReferredUserNudgeButtonMigration extends Migration {
   public AddReferredUserNudgeButtonMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // The column is NOT NULL, so SQLite needs DEFAULT 0, and every existing referred user starts
      // with 0.
      database.execSQL("ALTER TABLE `referred_user` ADD COLUMN `displayNudgeButton` INTEGER NOT NULL DEFAULT 0");
   }
}
