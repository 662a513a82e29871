/*
 * Room migration that creates ShopMerchantStickerEntity only when it is absent, with all four
 * columns NOT NULL and a composite key on merchantId and rank, so each merchant holds at most one
 * sticker per rank.
 */
package shop.database;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StickerTableMigration extends Migration {

  public StickerTableMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `ShopMerchantStickerEntity` (`merchantId` TEXT NOT NULL, `label` TEXT NOT NULL, `style` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `rank`))");
  }
}
