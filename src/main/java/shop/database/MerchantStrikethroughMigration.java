package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class MerchantStrikethroughMigration extends RoomMigration {

  public MerchantStrikethroughMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // The column is nullable with a NULL default, so existing merchant rows need no value for it.
    database.D("ALTER TABLE `FetchShopMerchantEntity` ADD COLUMN `strikethroughDisplayText` TEXT DEFAULT NULL");
  }
}
