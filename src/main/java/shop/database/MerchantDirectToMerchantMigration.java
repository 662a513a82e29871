package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class MerchantDirectToMerchantMigration extends RoomMigration {

  public MerchantDirectToMerchantMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // An INTEGER column that defaults to NULL, so existing rows have no value until rewritten.
    database.D("ALTER TABLE `FetchShopMerchantEntity` ADD COLUMN `directToMerchant` INTEGER DEFAULT NULL");
  }
}
