/*
 * Room migration that adds a nullable text column, subtitle, to FetchShopCategoryEntity, so
 * existing rows read NULL; the caller supplies the start and end versions.
 */
package shop.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CategorySubtitleMigration extends Migration {

  public CategorySubtitleMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `FetchShopCategoryEntity` ADD COLUMN `subtitle` TEXT DEFAULT NULL");
  }
}
