/*
 * Adds a failureCount integer column to PelmedorCredentialEntity.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddPelmedorFailureCountMigration extends Migration {
   public AddPelmedorFailureCountMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // SQLite requires a non-null default when adding a NOT NULL column, so DEFAULT 0 also gives
      // every existing credential a count of 0.
      database.execSQL("ALTER TABLE `PelmedorCredentialEntity` ADD COLUMN `failureCount` INTEGER NOT NULL DEFAULT 0");
   }
}
