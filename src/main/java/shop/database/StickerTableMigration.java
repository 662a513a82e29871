package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class StickerTableMigration extends RoomMigration {

  public StickerTableMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // IF NOT EXISTS lets the step run again safely. The composite key allows one sticker per rank
    // for each merchant.
    database.D("CREATE TABLE IF NOT EXISTS `ShopMerchantStickerEntity` (`merchantId` TEXT NOT NULL, `label` TEXT NOT NULL, `style` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `rank`))");
  }
}
