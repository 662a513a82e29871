/*
 * Room migration that adds a nullable text column, searchPlaceholder, to
 * FetchShopDisplayTextEntity, so existing rows read NULL; the caller supplies the start and end
 * versions.
 */
package shop.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DisplayTextSearchPlaceholderMigration extends Migration {

  public DisplayTextSearchPlaceholderMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `FetchShopDisplayTextEntity` ADD COLUMN `searchPlaceholder` TEXT DEFAULT NULL");
  }
}
