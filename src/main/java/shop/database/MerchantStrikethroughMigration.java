/*
 * Room migration that adds a nullable text column, strikethroughDisplayText, to
 * FetchShopMerchantEntity, so existing rows read NULL; the caller supplies the start and end
 * versions.
 */
package shop.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MerchantStrikethroughMigration extends Migration {

  public MerchantStrikethroughMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `FetchShopMerchantEntity` ADD COLUMN `strikethroughDisplayText` TEXT DEFAULT NULL");
  }
}
