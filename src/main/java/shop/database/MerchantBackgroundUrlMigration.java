package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class MerchantBackgroundUrlMigration extends RoomMigration {

  public MerchantBackgroundUrlMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // The column is nullable with a NULL default, so existing merchant rows stay valid without a
    // backfill.
    database.D("ALTER TABLE `FetchShopMerchantEntity` ADD COLUMN `backgroundUrl` TEXT DEFAULT NULL");
  }
}
