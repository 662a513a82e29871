package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class CategorySubtitleMigration extends RoomMigration {

  public CategorySubtitleMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // The column is nullable with a NULL default, so existing category rows stay valid.
    database.D("ALTER TABLE `FetchShopCategoryEntity` ADD COLUMN `subtitle` TEXT DEFAULT NULL");
  }
}
