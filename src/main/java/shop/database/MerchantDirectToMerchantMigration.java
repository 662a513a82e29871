/*
 * Room migration that adds a nullable INTEGER column, directToMerchant, to
 * FetchShopMerchantEntity, so existing rows read NULL; the caller supplies the start and end
 * versions.
 */
package shop.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MerchantDirectToMerchantMigration extends Migration {

  public MerchantDirectToMerchantMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `FetchShopMerchantEntity` ADD COLUMN `directToMerchant` INTEGER DEFAULT NULL");
  }
}
